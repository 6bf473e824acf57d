package com.facebook;

/** Stand-in for the Facebook SDK's SessionState. */
public enum v {
    /**
     * Only one state is defined here; the SDK's SessionState has several more.
     */
    OPENED_TOKEN_UPDATED
}
