package com.facebook;

import android.graphics.Bitmap;

import java.util.List;

/** Stand-in for the Facebook SDK's Request. No Facebook server is reached here: each answers with an error. */
public class Request {
    /** Told the response. */
    public interface a {
        void a(r response);
    }

    private final a callback;

    private Request(a callback) {
        this.callback = callback;
    }

    /** A status update. */
    public static Request a(s session, String message, com.facebook.c.e place,
                            List<com.facebook.c.f> tags, a callback) {
        // The session, message, place and tags are ignored here; the SDK sends them with the
        // request.
        return new Request(callback);
    }

    /** A photo upload. */
    public static Request a(s session, Bitmap image, a callback) {
        return new Request(callback);
    }

    public void qP() {
        callback.a(new r(null, new j("No Facebook server here")));
    }
}
