package com.facebook;

/** Stand-in for the Facebook SDK's FacebookOperationCanceledException. */
public class i extends e {
    public i(String message) {
        super(message);
    }
}
