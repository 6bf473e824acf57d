package com.google.android.gms.common.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' GoogleApiClient. Connecting needs the Play services package; where it is
 * missing, the failure listener is told (code 1, service missing).
 */
public class c {
    /** Told when a connection fails. */
    public interface c_2 {
        void a(ConnectionResult result);
    }

    private final Context context;
    private final c_2 failureListener;

    c(Context context, c_2 failureListener) {
        this.context = context;
        this.failureListener = failureListener;
    }

    public void connect() {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (failureListener != null) {
                failureListener.a(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        }
    }

    /** Nothing stays open between calls here, so there is nothing to close. */
    public void disconnect() {
    }

    /** Builder. */
    public static class a {
        private final Context context;
        private c_2 failureListener;
        private boolean managed;

        public a(Context context) {
            this.context = context;
        }

        /** Each API is served by the same client here. */
        public a a(Api api) {
            return this;
        }

        /** A client managed by the activity, which connects it. */
        public a a(FragmentActivity activity, c_2 failureListener) {
            this.failureListener = failureListener;
            managed = true;
            return this;
        }

        public c EF() {
            c client = new c(context, failureListener);
            // A managed client connects as soon as it is built here; an auto-managed real client
            // connects in the activity's onStart and disconnects in onStop.
            if (managed) {
                client.connect();
            }
            return client;
        }
    }
}
