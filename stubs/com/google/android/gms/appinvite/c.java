package com.google.android.gms.appinvite;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for Play services' AppInviteInvitation: the invite screen's intent, and its result. */
public class c {
    static final String EXTRA = "com.google.android.gms.appinvite.";

    /** The ids of the invitations sent, from the invite screen's result. */
    public static String[] a(int resultCode, Intent data) {
        String[] ids = data == null ? null : data.getStringArrayExtra(EXTRA + "RESULT_INVITATION_IDS");
        return ids == null ? new String[0] : ids;
    }

    /** Builder of the invite screen's intent, each field an extra. */
    public static class a {
        private final Intent intent = new Intent(EXTRA + "ACTION_APP_INVITE").setPackage("com.google.android.gms");

        public a(CharSequence title) {
            intent.putExtra(EXTRA + "TITLE", title);
        }

        /**
         * No length is checked here, unlike the real builder, which rejects a message that is too
         * long.
         */
        public a w(CharSequence message) {
            intent.putExtra(EXTRA + "MESSAGE", message);
            return this;
        }

        public a l(Uri deepLink) {
            intent.putExtra(EXTRA + "DEEP_LINK", deepLink);
            return this;
        }

        public a x(CharSequence callToAction) {
            intent.putExtra(EXTRA + "CALL_TO_ACTION", callToAction);
            return this;
        }

        public a bw(String html) {
            intent.putExtra(EXTRA + "EMAIL_HTML", html);
            return this;
        }

        public a bv(String subject) {
            intent.putExtra(EXTRA + "EMAIL_SUBJECT", subject);
            return this;
        }

        public Intent zg() {
            return intent;
        }
    }
}
