package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' AppInvite. */
public class a {
    public static final Api aDF = new Api();
    public static final AppInviteApi aDP = new AppInviteApi();
}
