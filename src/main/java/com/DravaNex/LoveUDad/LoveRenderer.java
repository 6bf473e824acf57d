/*
 * Builds a scene with a textured particle heart and a textured border plane, loads one sound and
 * sets up an eight-point path animation, then updates them each frame and on touch. ps() creates
 * everything and onSurfaceCreated starts the animation and records the start time. onDrawFrame
 * passes the elapsed seconds to the heart animator. onTouch hands screen coordinates to the
 * picker, which holds this object and the border plane, and pt() releases the heart, animator,
 * animation and sound pool.
 */
package com.DravaNex.LoveUDad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Environment;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.b_2;

public class LoveRenderer extends rajawali.h.b implements rajawali.util.c {
    private rajawali.b_2 borderPlane;
    private rajawali.d.b light;
    private ParticleRenderer heart;
    private HeartAnimator heartAnimator;
    private rajawali.a.f pathAnimation;
    private rajawali.util.b picker;
    private long startTime;
    Bitmap borderBitmap = null;

    SoundPool soundPool;
    int soundId ;

    public LoveRenderer(Context context) {
        super(context);
        uX(60);
    }

    @Override
    protected void ps() {
        // The picker is built around this renderer and is also given this object through a(this).
        picker = new rajawali.util.b(this);
        picker.a(this);
        b_2 emptyObject;
        rajawali.e.d material;

        rajawali.d.b particleLight = new rajawali.d.b(0, 0, 1);

        dnS.f(0, 0, -16);

        heart = new ParticleRenderer();

        // The animator comes from the heart itself, so later setTime calls act on that same
        // particle object; the cast throws ClassCastException if axp() returns another type.
        heartAnimator = (HeartAnimator)heart.axp();

        heart.a(particleLight);
        heart.dw(true);
        heart.setZ(4.0f);
        Bitmap texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hearts16);
        heart.a(dnP.k(texture));

        c(heart);

        // At most three streams play at once, and a dad.3gp file at the external storage root is
        // used instead of the bundled kiss sound when it exists.
        soundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
        String tempPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File tempSound = new File(tempPath + "/dad.3gp");
        if (tempSound.exists()){
            soundId = soundPool.load(tempPath + "/dad.3gp",1);
        }
        else {
            soundId = soundPool.load(mContext,R.raw.kiss,1);
        }

        emptyObject = new b_2();
        c(emptyObject);

        // -- create a path for the camera to follow

        rajawali.a.c path = new rajawali.a.c();
        // Eight points carry z from -20 up to 70 with small x and y swings along the way.
        path.e(new rajawali.f.c(-4, 0, -20));
        path.e(new rajawali.f.c(2, 1, -10));
        path.e(new rajawali.f.c(-2, 0, 10));
        path.e(new rajawali.f.c(0, -4, 20));
        path.e(new rajawali.f.c(5, 10, 30));
        path.e(new rajawali.f.c(-2, 5, 40));
        path.e(new rajawali.f.c(3, -1, 60));
        path.e(new rajawali.f.c(5, -1, 70));

        pathAnimation = new rajawali.a.f(path);
        // With INFINITE and REVERSE, each 20000 ms run plays forward and then backward, so one
        // full cycle lasts 40 s and is eased at both ends by the interpolator.
        pathAnimation.setDuration(20000);
        pathAnimation.setRepeatCount(Animation.INFINITE);
        pathAnimation.setRepeatMode(Animation.REVERSE);
        pathAnimation.a(dnS);
        pathAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        dnS.d(new rajawali.f.c(0, 0, 30));
        // -- end path creation

        light = new rajawali.d.b(1, 0, 0);
        light.i(1, 1, 1);
        light.aa(5);

        // The bundled border drawable is the default, and temp.jpg replaces it only when that path
        // is a regular file; an IOException while opening it is printed and the default is kept.
        borderBitmap=  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.border);
        if (getTempFile().isFile()){
            try {
                FileInputStream fis = new FileInputStream(getTempFile());
                borderBitmap= BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        material = new rajawali.e.d();
        borderPlane = new rajawali.g.b(4, 4, 1, 1);
        borderPlane.f(1, 1, 1);
        borderPlane.a(material);
        borderPlane.dw(true);
        borderPlane.a(light);
        borderPlane.a(dnP.k(borderBitmap));

        c(borderPlane);

        picker.d(borderPlane);

        dnS.setY(4.2f);

    }

    private File getTempFile() {
        // The path is rebuilt on each call, so both calls in ps() refer to the same file.
        File file = new File(Environment.getExternalStorageDirectory()+ "/Android/data/com.DravaNex.LoveUDad/Files");
        String filename = "temp.jpg";
        return new File(file.getPath() + File.separator + filename);

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The cast to RajawaliExampleActivity runs only when the context's class name lacks that
        // marker, and showLogo and hideLogo surround the superclass setup.
        if(!mContext.getClass().toString().contains("Rajawali2000PlanesActivity_W"))
            ((RajawaliExampleActivity) mContext).showLogo();
        super.onSurfaceCreated(gl, config);
        if(!mContext.getClass().toString().contains("Rajawali2000PlanesActivity_W"))
            ((RajawaliExampleActivity) mContext).hideLogo();
        // Elapsed time in onDrawFrame is measured from this moment.
        startTime = System.currentTimeMillis();
        pathAnimation.start();
    }

    @Override
    public void pt() {
        heartAnimator.destroy();
        heart.destroy();
        pathAnimation.cancel();
        soundPool.release();
        startTime = 0;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        // Milliseconds become fractional seconds, so 2500 ms after the start gives 2.5f.
        float time = (System.currentTimeMillis() - startTime) / 1000f;
        heartAnimator.setTime(time);
        // Adds 1 to the plane's axk() value on every frame.
        borderPlane.U(borderPlane.axk()+1);
    }

    public void onTouch(float x,float y){
        picker.t(x, y);
    }

    @Override
    public void a(b_2 object) {
        // Toggles z so that 0 becomes 3 and any other value becomes 0, which means repeated hits
        // flip the object back and forth.
        object.setZ(object.getZ() == 0 ? 3 : 0);

        // Plays soundId at full left and right volume with priority 0, no loop and normal rate.
        soundPool.play(soundId,1,1,0,0,1);
    }

}
