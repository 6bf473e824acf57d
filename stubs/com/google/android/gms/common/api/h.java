package com.google.android.gms.common.api;

/** Stand-in for Play services' ResultCallback. */
public interface h<R> {
    void a(R result);
}
