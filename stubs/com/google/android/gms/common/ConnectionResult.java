package com.google.android.gms.common;

/** Stand-in for Play services' ConnectionResult: why a client could not connect. */
public class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    private final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + code + "}";
    }
}
