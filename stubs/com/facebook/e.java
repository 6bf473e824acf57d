package com.facebook;

/** Stand-in for the Facebook SDK's FacebookException. */
public class e extends RuntimeException {
    public e(String message) {
        super(message);
    }
}
