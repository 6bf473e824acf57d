package com.facebook.c;

/** Stand-in for the Facebook SDK's GraphUser. */
public interface f extends c {
    String getName();

    String getId();

    /** The first name. */
    String sy();
}
