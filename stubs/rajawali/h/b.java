package rajawali.h;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.b_2;
import rajawali.d_2;

/**
 * Stand-in for Rajawali's renderer; the engine is not rebuilt. It sets the scene up on the first surface
 * and draws each object at the frame rate; its host calls it on the main thread.
 */
public class b implements GLSurfaceView.Renderer {
    protected Context mContext;
    protected d_2 dnS = new d_2();
    protected TextureManager dnP = new TextureManager();
    private final List<b_2> children = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int frameRate = 60;
    private boolean sceneReady;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (sceneReady) {
                onDrawFrame(null);
            }
            handler.postDelayed(this, 1000 / frameRate);
        }
    };

    public b(Context context) {
        mContext = context;
    }

    public void uX(int fps) {
        frameRate = fps;
    }

    public void c(b_2 child) {
        children.add(child);
    }

    /** Sets the scene up. */
    protected void ps() {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (!sceneReady) {
            sceneReady = true;
            ps();
        } else {
            for (b_2 child : children) {
                child.reload();
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Nothing is cleared before drawing here, while Rajawali's renderer clears the colour and
        // depth buffers each frame.
        for (b_2 child : children) {
            child.render(dnS);
        }
    }

    /** The surface is destroyed. */
    public void pt() {
    }

    /** Called by the host: draws frames at the frame rate on the main thread, or stops. */
    public void drawFrames(boolean run) {
        handler.removeCallbacks(frame);
        if (run) {
            handler.postDelayed(frame, 1000 / frameRate);
        }
    }
}
