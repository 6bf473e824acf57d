/*
 * Carries only a status, whereas the Play services invitation result also carries the invitation
 * intent.
 */
package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' AppInviteInvitationResult. */
public class d {
    private final Status status;

    d(Status status) {
        this.status = status;
    }

    public Status zh() {
        return status;
    }
}
