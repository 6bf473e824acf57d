package rajawali;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

/**
 * Stand-in for Rajawali's RajawaliFragmentActivity; the engine is not rebuilt. It shows dji and calls its
 * renderer on the main thread: the surface once the layout is up, frames while resumed, pt() when destroyed.
 */
public class RajawaliFragmentActivity extends FragmentActivity {
    protected FrameLayout dji;
    private rajawali.h.b renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dji = new FrameLayout(this);
        setContentView(dji);
    }

    protected void setRenderer(final rajawali.h.b renderer) {
        this.renderer = renderer;
        dji.post(new Runnable() {
            @Override
            public void run() {
                // Called on the main thread with null GL arguments here; Rajawali calls these on
                // its surface view's GL thread.
                renderer.onSurfaceCreated(null, null);
                renderer.onSurfaceChanged(null, dji.getWidth(), dji.getHeight());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (renderer != null) {
            renderer.drawFrames(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (renderer != null) {
            renderer.drawFrames(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renderer != null) {
            renderer.pt();
        }
    }
}
