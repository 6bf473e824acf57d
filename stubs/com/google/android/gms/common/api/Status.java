/*
 * Keeps only a success flag, whereas Play services' Status also holds a status code and message.
 */
package com.google.android.gms.common.api;

/** Stand-in for Play services' Status. */
public class Status {
    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    public boolean pH() {
        return success;
    }

    @Override
    public String toString() {
        return "Status{success=" + success + "}";
    }
}
