package com.facebook.c;

/** Stand-in for the Facebook SDK's GraphPlace. */
public interface e extends c {
    String getName();
}
