/*
 * Robolectric tests that start MyFirebaseMessagingService with a push intent carrying
 * gcm.notification extras and an id, then inspect what NotificationManager received. Title and
 * body must be URL-decoded for display but stay as they arrived on the intent that opens the
 * scene. The id extra becomes the notification id. A last test checks that AppIndexingService
 * indexes an item derived from its intent's data.
 */
package com.DravaNex.LoveUDad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.appindexing.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheScene() {
        // "Hi%21+there" decodes to "Hi! there": %21 is an exclamation mark, and + is a space in
        // URL form encoding.
        Intent push = new Intent(context, MyFirebaseMessagingService.class)
                .putExtra("gcm.notification.title", "Hi%21+there")
                .putExtra("gcm.notification.body", "Love+you")
                .putExtra("id", "42");
        // Flags 0 and startId 1 deliver the intent to onStartCommand.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(42);
        assertEquals("Hi! there", shadowOf(notification).getContentTitle());
        assertEquals("Love you", shadowOf(notification).getContentText());
        assertEquals(R.drawable.icon2, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Rajawali2000PlanesActivity.class.getName(), opens.getComponent().getClassName());
        // The opening intent keeps the raw encoded text; only the displayed text is decoded.
        assertEquals("Hi%21+there", opens.getStringExtra("TITLE"));
        assertEquals("Love+you", opens.getStringExtra("TEXT"));

        // The same intent is reused with a new title and id 43. The second notification's intent
        // must carry the new title.
        push.putExtra("gcm.notification.title", "Again").putExtra("id", "43");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 2);
        Notification second = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(43);
        assertEquals("Again", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("TITLE"));
    }

    @Test
    public void aPushWithoutANotificationOrWithUndecodableTextPostsNothing() {
        // Three pushes that must post nothing: one with no title or body, one with a body but no
        // title, and one whose title "100%" ends in a percent sign that URL decoding cannot read.
        Intent[] pushes = {
                new Intent(context, MyFirebaseMessagingService.class).putExtra("id", "1"),
                new Intent(context, MyFirebaseMessagingService.class).putExtra("gcm.notification.body", "Love"),
                new Intent(context, MyFirebaseMessagingService.class)
                        .putExtra("gcm.notification.title", "100%").putExtra("gcm.notification.body", "Love")};
        for (Intent push : pushes) {
            // Each push gets a freshly built, created and started service.
            Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        }
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void theIndexingServiceIndexesTheContentOfItsIntent() {
        Intent update = new Intent(context, AppIndexingService.class).setData(Uri.parse("https://example.org/wall/item42"));
        Robolectric.buildIntentService(AppIndexingService.class, update).handleIntent();
        // The key checked shares only its last segment, item42, with the intent's data.
        assertEquals("TITLE", b.awd().indexed.get("http://www.wallpaper-studio.example/item42").name);
    }
}
