package com.google.android.gms.appinvite;

import android.app.Activity;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c;

/** Stand-in for Play services' AppInviteApi. */
public class AppInviteApi {
    /** The invitation that opened the activity: found when its intent carries a deep link. */
    public PendingResult<d> a(c client, Activity activity, boolean launchDeepLink) {
        // launchDeepLink is ignored here; the real API can start the deep link's activity itself.
        return new PendingResult<>(new d(new Status(activity.getIntent().getData() != null)));
    }
}
