/*
 * Robolectric tests of the home screen and the wallpaper preview. The first test sets Home up and
 * checks the toast, the data-layer values and that one entry was added to aDH.started. It then
 * idles the main looper so posted work runs and Home restarts itself single-top. Next it clicks
 * each button to check which activity opens, and finally checks that stopping empties the started
 * list. The second test checks that Preview asks to change the live wallpaper to the wallpaper
 * service and finishes when that request is cancelled.
 */
package com.DravaNex.LoveUDad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.tagmanager.e;
import com.google.android.gms.tagmanager.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the next intent the activity started, or null if there is none. Each call takes one
     * intent off the shadow's queue, so clicks must be checked in the order they happen.
     */
    private static Intent clickAndGetStarted(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeTracksLoadsTheContainerIndexesAndOpensEachScreen() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        assertEquals("DATA IS1:", ShadowToast.getTextOfLatestToast());
        e dataLayer = f.ci(home).atG();
        assertEquals("OpenScreen", dataLayer.get("event"));
        assertEquals("login", dataLayer.get("screenName"));
        assertEquals(1, com.google.android.gms.a.b.aDH.started.size());

        // Work posted to the main looper during setup runs here, and every check below depends on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Home.ContainerHolderSingleton.getContainerHolder().zh().pH());
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(Home.class.getName(), again.getComponent().getClassName());
        // Masks one bit, so other flags on the intent do not affect the check.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);

        assertEquals(Rajawali2000PlanesActivity.class.getName(),
                clickAndGetStarted(home, R.id.threed).getComponent().getClassName());
        assertEquals(Preview.class.getName(), clickAndGetStarted(home, R.id.wallpaper1).getComponent().getClassName());
        assertEquals(Invites.class.getName(), clickAndGetStarted(home, R.id.invite).getComponent().getClassName());
        Intent share = clickAndGetStarted(home, R.id.likeus1);
        assertEquals(ShareOnFB.class.getName(), share.getComponent().getClassName());
        // The app name must reach ShareOnFB under the myFBKey extra.
        assertEquals(home.getString(R.string.app_name), share.getStringExtra("myFBKey"));

        // After setup the started list held one entry; pausing and stopping must empty it.
        controller.pause().stop();
        assertTrue(com.google.android.gms.a.b.aDH.started.isEmpty());
    }

    @Test
    public void previewAsksForTheLiveWallpaperAndFinishesOnItsResult() {
        Preview preview = Robolectric.buildActivity(Preview.class).setup().get();
        Intent request = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.getAction());
        assertEquals(new ComponentName(preview, Rajawali2000PlanesActivity_W.class),
                request.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // A cancel result with null data is enough for Preview to finish.
        shadowOf(preview).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(preview.isFinishing());
    }
}
