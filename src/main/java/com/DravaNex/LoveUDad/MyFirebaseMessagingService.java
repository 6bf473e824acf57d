package com.DravaNex.LoveUDad;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.ae;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * Extends the FirebaseMessaging service... it is used to display the push notifications
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void a(RemoteMessage message) {
        // A data-only message has no notification part, so there is nothing to show.
        if (message.axd() == null) {
            return;
        }
        // Stays null when the message carries no data map.
        AppEntry appEntry = null;

        String tag = message.axd().axe();
        String title = message.axd().getTitle();
        String description = message.axd().getBody();
        String icon = message.axd().axf();
        // Defaults to 0, so messages without an id share one notification id and each replaces the
        // previous notification.
        int id = 0;

        //Build Map contain only Data
        Map data = message.axc();
        if(data != null) {
            if(data.get("id") != null) {
                // The id must be a decimal integer string: "42" gives 42, while "abc" throws
                // NumberFormatException.
                id = Integer.valueOf(data.get("id").toString());
            }

            appEntry = new AppEntry(tag, id, title, description, icon);
        }

        showNotification(appEntry);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */

    private void showNotification(AppEntry appEntry) {
        Intent notificationIntent = new Intent(this, Rajawali2000PlanesActivity.class);
        notificationIntent.putExtra("TEXT", appEntry.getDescription());
        notificationIntent.putExtra("TITLE", appEntry.getTitle());
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent be sent only once. One per notification id, and
        // FLAG_UPDATE_CURRENT gives it this message's title and text.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, appEntry.getId(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        ae.d notificationBuilder = null;

        try {
            // Title and body are URL-decoded, so "Hi%21+there" becomes "Hi! there".
            notificationBuilder = new ae.d(this)
                    .an(R.drawable.icon2)
                    .f(URLDecoder.decode(appEntry.getTitle(), "UTF-8"))
                    .g(URLDecoder.decode(appEntry.getDescription(), "UTF-8"))
                    .w(true)
                    .a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .a(pendingIntent);
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            // A missing title or text, or a bare "%", cannot be decoded.
            e.printStackTrace();
        }

        // The builder is null only when decoding threw.
        if (notificationBuilder != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(appEntry.getId(), notificationBuilder.build());
        } else {
            Log.d("MyGcmListenerService", "Não foi possível criar objeto notificationBuilder");
        }
    }
}
