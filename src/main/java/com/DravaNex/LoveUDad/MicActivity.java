/*
 * Builds two buttons in code. One records microphone audio to a fixed file on external storage,
 * and the other plays that file back. Each button flips its own state on every click. The record
 * state is a static flag, also read by a five-second timer that stops a recording still running
 * when it ends. onPause releases an open recorder or player and resets its button, so the next
 * click starts fresh.
 */
package com.DravaNex.LoveUDad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;

public class MicActivity extends Activity {


    /**
     * Set by updateOutputPath when a recording starts and read by playback. Being static, it stays
     * null in this process until the first recording.
     */
    private static String outputPath = null;

    private RecordButton recordButton = null;
    /**
     * Non-null only from a successful prepare until the stop click, the timer's end or onPause.
     */
    private MediaRecorder recorder;

    private PlayButton playButton = null;
    private MediaPlayer player = null;

    /**
     * True while idle and false while recording. It is static, so every instance shares it, and
     * onCreate resets it to true.
     */
    static boolean notRecording;
    /**
     * Receives the flag's value before the click handler flips it: true starts a recording and
     * false stops it.
     */
    private void toggleRecording(boolean shouldRecord) {
        if (shouldRecord) {
            startRecording();
        }
        else {
            stopRecording();
        }
    }
    private void togglePlayback(boolean shouldPlay) {
        if (shouldPlay) {
            startPlayback();
        }
        else {
            stopPlayback();
        }
    }




    /**
     * The player is kept in the field until stopPlayback or onPause releases it. A failed prepare
     * is only logged.
     */
    private void startPlayback() {
        player = new MediaPlayer();
        try {
            player.setDataSource(outputPath);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e("dad", "prepare() failed");
        }
    }

    private void stopPlayback() {
        // Reached on the second click, when startPlayback has already set player.
        player.release();
        player = null;
    }


    protected void startRecording() {

        // The path is recomputed each time; with storage at /sdcard it becomes /sdcard/dad.3gp.
        updateOutputPath();
        recorder = new MediaRecorder();
        // MediaRecorder needs the source and output format set before the file and encoder, and
        // all of them before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setOutputFile(outputPath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            recorder.prepare();
        } catch (IOException e) {
            Log.e("dad", "prepare() failed");
            // Nothing is recorded. The click handler flips the flag back to true, so the button
            // stays on "Start recording".
            recorder.release();
            recorder = null;
            notRecording = false;
            return;
        }

        recorder.start();
        // Copied to a final local so the anonymous timer can later compare it with the field.
        final MediaRecorder started = recorder;
        /** it says you can record only for 5 seconds **/
        new CountDownTimer(5000, 1000) {

            // Ticks every 1000 ms but does nothing; only the finish at 5000 ms acts.
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Acts only if the recording it was started for is still running. It flips the
                // flag and resets the label so the next click starts a new recording.
                if (!notRecording && recorder == started) {
                    Toast.makeText(MicActivity.this.getApplicationContext(), "You can record only for 5 seconds!", Toast.LENGTH_SHORT).show();
                    stopRecording();

                    notRecording = !notRecording;
                    recordButton.setText("Start recording");
                }

            }
        }.start();

    }

    /**
     * Called only while the flag is false, which holds only during a running recording.
     */
    private void stopRecording() {
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    class RecordButton extends Button {

        /**
         * The handler first acts on the current flag, then sets the label for the next action,
         * then flips the flag. With the flag true, a click starts recording, shows "Stop
         * recording" and leaves the flag false.
         */
        OnClickListener clicker = new OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleRecording(notRecording);
                if (notRecording) {
                    setText("Stop recording");
                }
                else {
                    setText("Start recording");
                }
                notRecording = !notRecording;
            }

        };

        public RecordButton(Context ctx) {
            super(ctx);
            setText("Start recording");
            setOnClickListener(clicker);
        }
    }

    class PlayButton extends Button {
        /**
         * State kept per button, unlike the static record flag; true means the next click starts
         * playback.
         */
        boolean shouldPlay = true;
        OnClickListener clicker = new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback(shouldPlay);
                if (shouldPlay) {
                    setText("Stop playing");
                }
                else {
                    setText("Start playing");
                }
                shouldPlay = !shouldPlay;
            }
        };

        public PlayButton(Context ctx) {
            super(ctx);
            setText("Start playing");
            setOnClickListener(clicker);
        }
    }





    /**
     * Every recording writes the same file, so playback uses the latest one.
     */
    public void updateOutputPath(){
        outputPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        outputPath = outputPath + "/dad.3gp";
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Reset because the static flag may still hold a value left by an earlier instance.
        notRecording = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout rl = new RelativeLayout(this);

        recordButton = new RecordButton(this);
        // An id is required so the play button can be placed under it with the BELOW rule.
        recordButton.setId(R.id.titleId);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        containerParams.setMargins(10, 50, 10, 50);

        RelativeLayout.LayoutParams recordButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams playButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        playButtonParams.addRule(RelativeLayout.BELOW, recordButton.getId());
        rl.addView(recordButton, recordButtonParams);


        playButton = new PlayButton(this);
        rl.addView(playButton, playButtonParams);
        // The centred, margined params belong to the layout itself, which then becomes the whole
        // content view.
        rl.setLayoutParams(containerParams);
        rl.setGravity(Gravity.CENTER_VERTICAL);

        setContentView(rl);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Both objects are released and nulled when leaving the screen, and their buttons go back
        // to start, so a later click creates fresh ones.
        if (recorder != null) {
            recorder.release();
            recorder = null;
            notRecording = true;
            recordButton.setText("Start recording");
        }

        if (player != null) {
            player.release();
            player = null;
            playButton.shouldPlay = true;
            playButton.setText("Start playing");
        }
    }

}
