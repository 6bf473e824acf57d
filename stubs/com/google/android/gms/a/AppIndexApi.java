package com.google.android.gms.a;

import com.google.android.gms.common.api.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' AppIndexApi: keeps the actions started and not yet ended. */
public class AppIndexApi {
    public final List<a> started = new ArrayList<>();

    /**
     * The client is ignored, and the action is only recorded here, not sent to Google.
     */
    public void a(c client, a action) {
        started.add(action);
    }

    public void b(c client, a action) {
        started.remove(action);
    }
}
