package com.facebook;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Facebook SDK's Session. Facebook sign-in is not rebuilt here: no session exists. */
public class s {
    /** Told when a session's state changes. */
    public interface g {
        void b(s session, v state, Exception exception);
    }

    /** A request for more permissions. */
    public static class d {
        public d(Activity activity, String... permissions) {
        }
    }

    private s() {
    }

    /** The active session: none here. */
    public static s rp() {
        return null;
    }

    public List<String> getPermissions() {
        return Collections.emptyList();
    }

    public boolean isOpened() {
        return false;
    }

    /**
     * Asking for more permissions does nothing here, unlike the SDK, which starts a permission
     * request.
     */
    public void a(d request) {
    }
}
