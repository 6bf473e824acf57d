package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage, read from the extras it was delivered in: the notification's
 * fields under "gcm.notification.", the data under their own keys.
 */
public class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    /** The data map. */
    public Map<String, String> axc() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            // Only the notification keys are left out here; the real getData also drops reserved
            // keys, such as those starting with "google.".
            if (!key.startsWith(NOTIFICATION)) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public Notification axd() {
        for (String key : extras.keySet()) {
            if (key.startsWith(NOTIFICATION)) {
                return new Notification();
            }
        }
        return null;
    }

    /** A message's notification. */
    public class Notification {
        public String axe() {
            return extras.getString(NOTIFICATION + "tag");
        }

        public String getTitle() {
            return extras.getString(NOTIFICATION + "title");
        }

        public String getBody() {
            return extras.getString(NOTIFICATION + "body");
        }

        public String axf() {
            return extras.getString(NOTIFICATION + "icon");
        }
    }
}
