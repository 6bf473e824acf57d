/*
 * Robolectric tests of smaller pieces. They cover MicActivity's record and play buttons with the
 * five-second cap and the reset on leaving the screen, a recorder whose prepare() fails, a
 * ShareTargetAdapter row, IabException's message, and AllCapsTransformationMethod under a Turkish
 * locale. Private MicActivity fields are read with SceneTest.field. Media info is registered for
 * dad.3gp so ShadowMediaPlayer accepts it as a data source before play is clicked.
 */
package com.DravaNex.LoveUDad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.text.AllCapsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.DravaNex.LoveUDad.util.IabException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /** The recorder screen's button: 0 records, 1 plays. */
    private static Button button(MicActivity mic, int index) {
        // Walks android.R.id.content to its first child, then takes that child's child at index.
        // It relies on record being first and play second, so reordering that layout breaks every
        // test here.
        return (Button) ((ViewGroup) ((ViewGroup) mic.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void theRecorderRecordsDad3gpForAtMostFiveSecondsAndPlaysItBack() throws Exception {
        ActivityController<MicActivity> controller = Robolectric.buildActivity(MicActivity.class).setup();
        MicActivity mic = controller.get();
        Button record = button(mic, 0);
        Button play = button(mic, 1);
        // This is the same path the activity records to and plays from.
        String path = new File(Environment.getExternalStorageDirectory(), "dad.3gp").getAbsolutePath();

        record.performClick();
        assertEquals("Stop recording", record.getText().toString());
        // Reads the private recorder field. Its shadow reports the output path, source, format and
        // encoder the activity set on it.
        MediaRecorder recorder = (MediaRecorder) SceneTest.field(mic, "recorder");
        assertEquals(path, shadowOf(recorder).getOutputPath());
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, shadowOf(recorder).getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadowOf(recorder).getAudioEncoder());
        record.performClick();
        assertEquals("Start recording", record.getText().toString());
        // Stopping must release the recorder and clear the field.
        assertNull(SceneTest.field(mic, "recorder"));

        record.performClick();
        // Five seconds of looper time fire the activity's limit timer, which must stop the
        // recording and show the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("You can record only for 5 seconds!", ShadowToast.getTextOfLatestToast());
        assertEquals("Start recording", record.getText().toString());

        // MediaInfo(1000, 0) gives a 1000 ms duration and a 0 ms preparation delay, so preparing
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        play.performClick();
        assertEquals("Stop playing", play.getText().toString());
        // STARTED means the first click both prepared and started the player.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) SceneTest.field(mic, "player")).getState());
        play.performClick();
        assertEquals("Start playing", play.getText().toString());
        // Stopping playback must clear the player field as well as reset the text.
        assertNull(SceneTest.field(mic, "player"));
    }

    @Test
    public void eachTimerStopsOnlyItsOwnRecordingAndLeavingTheScreenResetsBothButtons() {
        ActivityController<MicActivity> controller = Robolectric.buildActivity(MicActivity.class).setup();
        Button record = button(controller.get(), 0);
        Button play = button(controller.get(), 1);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                new File(Environment.getExternalStorageDirectory(), "dad.3gp").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        // Timeline: record at 0 s, stop at 2 s, record again at 3 s, then idle to 5 s. The first
        // recording's timer falls due at 5 s. Because the button still reads Stop, that timer must
        // not end the second recording, whose own timer is due at 8 s.
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Stop recording", record.getText().toString());

        play.performClick();
        // Both record and play are running when the screen is paused, and 5 s pass before it
        // resumes.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.resume();
        // After resuming, both buttons must be back on Start.
        assertEquals("Start recording", record.getText().toString());
        assertEquals("Start playing", play.getText().toString());
        // Both must then start again from that reset state.
        record.performClick();
        play.performClick();
        assertEquals("Stop recording", record.getText().toString());
        assertEquals("Stop playing", play.getText().toString());
    }

    /** Storage that cannot be written: prepare() fails as it does on a device. */
    @Implements(MediaRecorder.class)
    public static class UnwritableRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void prepare() {
            PartsTest.<RuntimeException>sneakyThrow(new IOException("not writable"));
        }
    }

    /**
     * The cast to T is unchecked and erased, so nothing is checked when it runs. Calling it with T
     * as RuntimeException lets the compiler accept a checked exception from a method that declares
     * none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    @Config(shadows = UnwritableRecorder.class)
    public void aRecordingThatCannotBePreparedLeavesTheButtonOnStart() throws Exception {
        MicActivity mic = Robolectric.buildActivity(MicActivity.class).setup().get();
        Button record = button(mic, 0);
        // With prepare failing, a record click must leave the button on Start and keep no
        // recorder.
        record.performClick();
        assertEquals("Start recording", record.getText().toString());
        assertNull(SceneTest.field(mic, "recorder"));
    }

    @Test
    public void aShareTargetRowShowsItsIconAndTitleAndIsReused() {
        ShareTarget target = new ShareTarget();
        target.title = "Mail";
        target.icon = new ColorDrawable(Color.RED);
        ShareTargetAdapter adapter = new ShareTargetAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList(target)));
        // A null convertView makes the adapter inflate a new row.
        View row = adapter.getView(0, null, null);
        assertEquals("Mail", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertSame(target.icon, ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable());
        // Passing that row back must return the same view, so rows are reused rather than inflated
        // again.
        assertSame(row, adapter.getView(0, row, null));
    }

    @Test
    public void aBillingErrorTakesItsResultsMessage() {
        // The exception's message and its result's message must both equal the text given with
        // code 3.
        IabException error = new IabException(3, "Billing unavailable");
        assertEquals("Billing unavailable", error.getMessage());
        assertEquals("Billing unavailable", error.getResult().getMessage());
    }

    @Test
    @Config(qualifiers = "tr")
    public void allCapsUsesTheLocaleReadAtConstruction() {
        AllCapsTransformationMethod allCaps = new AllCapsTransformationMethod(RuntimeEnvironment.getApplication());
        assertEquals("İSTANBUL", allCaps.getTransformation("istanbul", null));
        assertNull(allCaps.getTransformation(null, null));
    }
}
