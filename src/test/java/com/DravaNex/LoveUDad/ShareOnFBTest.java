/*
 * Robolectric tests of ShareOnFB, always started with LoveUDad under myFBKey. When the package
 * manager knows an activity answering the platform share action, setup starts the share dialog for
 * result with a name and a link. An OK result then opens the 3D scene, and a cancel shows the
 * network error toast. Without that activity, a pending action restored from saved state starts
 * nothing and is saved again after recreation.
 */
package com.DravaNex.LoveUDad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareOnFBTest {
    /**
     * Key of the saved pending action, used both to seed the state and to read it back.
     */
    private static final String PENDING_ACTION = "com.DravaNex.Football_Star_Wallpaper:PendingAction";

    private static Intent start() {
        return new Intent(RuntimeEnvironment.getApplication(), ShareOnFB.class).putExtra("myFBKey", "LoveUDad");
    }


    @Test
    public void theStatusUpdateGoesThroughTheShareDialog() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.ProxyAuth");
        // Registers the share app's activity with a default-category filter for the platform
        // action, so queries for that action resolve to it.
        packages.addActivityIfNotPresent(facebook);
        IntentFilter filter = new IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(facebook, filter);

        ShareOnFB share = Robolectric.buildActivity(ShareOnFB.class, start()).setup().get();
        IntentForResult dialog = shadowOf(share).getNextStartedActivityForResult();
        // The name joins the fixed greeting with the myFBKey value.
        assertEquals("Hello Friends, LoveUDad", dialog.intent.getStringExtra("name"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", dialog.intent.getStringExtra("link"));
        shadowOf(share).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Rajawali2000PlanesActivity.class.getName(),
                shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        // A second instance: its first started activity for result is the dialog, and cancelling
        // it must show the error toast.
        ShareOnFB failing = Robolectric.buildActivity(ShareOnFB.class, start()).setup().get();
        shadowOf(failing).receiveResult(shadowOf(failing).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals("Network Error While connecting to FB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheFacebookAppThePendingActionIsKeptAcrossRecreation() {
        Bundle saved = new Bundle();
        saved.putString(PENDING_ACTION, "POST_STATUS_UPDATE");
        // setup(saved) hands the bundle to onCreate and onRestoreInstanceState as restored state.
        ActivityController<ShareOnFB> controller = Robolectric.buildActivity(ShareOnFB.class, start()).setup(saved);
        // Nothing is started, because no activity answers the share action in this test.
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());

        // recreate moves the state into a new instance. Saving afterwards must still hold the
        // pending action.
        controller.recreate();
        Bundle out = new Bundle();
        controller.saveInstanceState(out);
        assertEquals("POST_STATUS_UPDATE", out.getString(PENDING_ACTION));
    }
}
