/*
 * Robolectric tests of the 3D scene and its live wallpaper. The first test sets the scene up and
 * reads private renderer fields with field(). It checks the particle buffer size, then touches
 * three times so the border plane's z flips between 0 and 3, and checks the kiss sound played.
 * With dad.3gp present, it checks a touch plays that file instead. The second test checks that the
 * wallpaper service gives no engine until the billing preference is true, and that a visible
 * engine makes the border plane's axk() positive.
 */
package com.DravaNex.LoveUDad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import rajawali.b_2;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {

    /**
     * Looks up a field declared on the owner's own class by name and opens it with setAccessible.
     * An inherited field is not found, and NoSuchFieldException is thrown. T is inferred from the
     * assignment, so a wrong type fails only as a ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * Sends a single ACTION_DOWN at (10, 20), with down time 0 and meta state 0, straight to the
     * content's first child. No up event follows it.
     */
    private static void touch(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(0).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 20, 0));
    }

    @Test
    public void aTouchFlipsTheBorderPlaneAndPlaysTheKissOrTheRecording() throws Exception {
        ActivityController<Rajawali2000PlanesActivity> scene =
                Robolectric.buildActivity(Rajawali2000PlanesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LoveRenderer renderer = field(scene.get(), "renderer");
        ParticleRenderer heart = field(renderer, "heart");
        // 2000 hearts × 4 vertices × 3 coordinates = 24000 elements.
        assertEquals(2000 * 4 * 3, heart.positionBuffer.capacity());
        // The dil values must be non-zero and differ between the two infos.
        assertTrue(heart.positionInfo.dil != 0 && heart.alphaInfo.dil != heart.positionInfo.dil);

        b_2 border = field(renderer, "borderPlane");
        touch(scene.get());
        // After one touch z is 0, after two it is 3, and after three it is 0 again, so each touch
        // toggles between the two values.
        assertEquals(0, border.getZ(), 0);
        touch(scene.get());
        assertEquals(3, border.getZ(), 0);
        touch(scene.get());
        assertEquals(0, border.getZ(), 0);
        SoundPool sounds = field(renderer, "soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.kiss));

        // 100 ms of looper time must push the border plane's axk() above 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(border.axk() > 0);
        scene.pause().stop().destroy();

        File recording = new File(Environment.getExternalStorageDirectory(), "dad.3gp");
        // createNewFile returns false if the file already exists, which fails the test.
        assertTrue(recording.createNewFile());
        ActivityController<Rajawali2000PlanesActivity> again =
                Robolectric.buildActivity(Rajawali2000PlanesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        touch(again.get());
        // field is applied twice: first to get the activity's renderer, then that renderer's
        // soundPool.
        SoundPool recorded = field(field(again.get(), "renderer"), "soundPool");
        assertTrue(shadowOf(recorded).wasPathPlayed(recording.getAbsolutePath()));
    }

    @Test
    public void theWallpaperAnswersNoEngineUntilPaid() throws Exception {
        Rajawali2000PlanesActivity_W wallpaper = Robolectric.setupService(Rajawali2000PlanesActivity_W.class);
        assertNull(wallpaper.onCreateEngine());

        // commit writes synchronously, so the flag is stored before onCreateEngine reads it. Mode
        // 0 is MODE_PRIVATE.
        wallpaper.getSharedPreferences("wallpaper_p", 0).edit().putBoolean("pref_key_wallpaper_billing", true).commit();
        WallpaperService.Engine engine = wallpaper.onCreateEngine();
        // The engine gets a null holder when its surface is created and destroyed. It is made
        // visible before the looper runs.
        engine.onSurfaceCreated(null);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LoveRenderer renderer = field(wallpaper, "vHollaRenderer");
        b_2 border = field(renderer, "borderPlane");
        assertTrue(border.axk() > 0);
        engine.onSurfaceDestroyed(null);
    }
}
