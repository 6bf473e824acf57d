package com.google.android.gms.a;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' AppIndex. */
public class b {
    public static final Api aDF = new Api();
    public static final AppIndexApi aDH = new AppIndexApi();
}
