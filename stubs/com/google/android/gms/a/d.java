package com.google.android.gms.a;

import android.net.Uri;

/** Stand-in for Play services' app-indexing Thing: the object of an action. */
public final class d {
    private final Uri url;

    private d(Uri url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }

    /** Builder. */
    public static class a {
        private Uri url;

        public a k(Uri url) {
            this.url = url;
            return this;
        }

        public d ze() {
            return new d(url);
        }
    }
}
