/*
 * Every setter goes straight to the platform's Notification.Builder, so only what the running
 * platform supports takes effect, unlike the support library's builder, which bridges older
 * platform versions.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/** Stand-in for the support library's NotificationCompat. */
public class ae {
    /** Notification builder: hands on to the platform's Notification.Builder. */
    public static class d {
        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        public d an(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public d f(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d g(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d w(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public d a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public d a(PendingIntent contentIntent) {
            builder.setContentIntent(contentIntent);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
