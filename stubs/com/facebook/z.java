package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for the Facebook SDK's UiLifecycleHelper. With no session here it follows none; it answers
 * the dialog call it tracks with the activity's result.
 */
public class z {
    private FacebookDialog.PendingCall pendingCall;

    /**
     * The callback is ignored here; the SDK calls it whenever the active session's state changes.
     */
    public z(Activity activity, s.g callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void a(FacebookDialog.PendingCall call) {
        pendingCall = call;
    }

    public void a(int requestCode, int resultCode, Intent data, FacebookDialog.b callback) {
        FacebookDialog.PendingCall call = pendingCall;
        if (call == null || call.requestCode != requestCode) {
            return;
        }
        pendingCall = null;
        Bundle extras = data == null ? null : data.getExtras();
        if (resultCode == Activity.RESULT_OK) {
            callback.a(call, extras);
        } else {
            callback.a(call, new e("The share ended with result " + resultCode), extras);
        }
    }
}
