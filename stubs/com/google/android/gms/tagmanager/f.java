package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;

/** Stand-in for the Tag Manager: with no network here, a container comes from its default resource. */
public class f {
    private static f instance;

    private final Context context;
    private final e dataLayer = new e();
    private boolean verbose;

    private f(Context context) {
        this.context = context;
    }

    /** The one Tag Manager of this process (of its application). */
    public static synchronized f ci(Context context) {
        // A different application context replaces the instance here; the real getInstance keeps
        // one instance for the process.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new f(context.getApplicationContext());
        }
        return instance;
    }

    public void do__2(boolean verbose) {
        this.verbose = verbose;
    }

    /** Loads the container from its default resource. */
    public PendingResult<b> y(String containerId, int defaultContainerResource) {
        b holder = new b(context, containerId, defaultContainerResource);
        if (verbose) {
            Log.v("TagManager", "container " + containerId + " loaded: " + holder.zh());
        }
        return new PendingResult<>(holder);
    }

    public e atG() {
        return dataLayer;
    }
}
