package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the Facebook SDK's FacebookDialog: hands the share to the Facebook app through an intent. */
public class FacebookDialog {
    static final String ACTION = "com.facebook.platform.PLATFORM_ACTIVITY";
    static final int REQUEST_CODE = 0xface;

    public enum f {
        SHARE_DIALOG
    }

    /** Told how a dialog call ended. */
    public interface b {
        void a(PendingCall call, Exception error, Bundle data);

        void a(PendingCall call, Bundle data);
    }

    /** A dialog call waiting for its result. */
    public static class PendingCall {
        public final int requestCode;

        PendingCall(int requestCode) {
            this.requestCode = requestCode;
        }
    }

    private final Activity activity;
    private final Intent intent;

    private FacebookDialog(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /** True when the Facebook app can take the share intent. */
    public static boolean a(Context context, f... features) {
        // The features are ignored here; the SDK also checks that the installed Facebook app
        // supports each one.
        return context.getPackageManager().resolveActivity(new Intent(ACTION), 0) != null;
    }

    /** Starts the share intent for a result. */
    public PendingCall sz() {
        activity.startActivityForResult(intent, REQUEST_CODE);
        return new PendingCall(REQUEST_CODE);
    }

    /** Builder of a link share. */
    public static class e {
        private final Activity activity;
        private final Intent intent = new Intent(ACTION);

        public e(Activity activity) {
            this.activity = activity;
        }

        public e ap(String name) {
            intent.putExtra("name", name);
            return this;
        }

        public e aq(String description) {
            intent.putExtra("description", description);
            return this;
        }

        public e ar(String link) {
            intent.putExtra("link", link);
            return this;
        }

        public FacebookDialog sA() {
            return new FacebookDialog(activity, intent);
        }
    }
}
