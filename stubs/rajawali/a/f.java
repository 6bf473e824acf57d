package rajawali.a;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import rajawali.b_2;

/** Stand-in for Rajawali's path animation: moves its target along the path, ticking on the main thread. */
public class f extends Animation {
    private final c path;
    private b_2 target;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Transformation transformation = new Transformation();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation)) {
                handler.postDelayed(this, 16);
            }
        }
    };

    public f(c path) {
        this.path = path;
    }

    public void a(b_2 target) {
        this.target = target;
    }

    @Override
    public void start() {
        super.start();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(tick);
        super.cancel();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        rajawali.f.c point = path.at(interpolatedTime);
        target.f(point.x, point.y, point.z);
    }
}
