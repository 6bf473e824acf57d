package com.facebook.c;

/** Stand-in for the Facebook SDK's GraphObject. */
public interface c {
    <T extends c> T b(Class<T> graphObjectClass);
}
