package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Stand-in for Play services' PendingResult: the result is ready at once and reaches its callback on the main thread. */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void a(final h<R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(result);
            }
        });
    }

    /** The result is ready before any time limit runs out. */
    public void a(h<R> callback, long time, TimeUnit unit) {
        a(callback);
    }
}
