package rajawali.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** Stand-in for Rajawali's Wallpaper; the engine is not rebuilt. Engine b calls its renderer on the surface's events. */
public abstract class Wallpaper extends WallpaperService {
    /** An engine drawing with the renderer on the main thread. */
    public class b extends Engine {
        private final rajawali.h.b renderer;

        public b(SharedPreferences preferences, Context context, rajawali.h.b renderer, boolean multisampling) {
            // Preferences and multisampling are ignored and no GL context is made; Rajawali's
            // engine sets one up and renders on a GL thread.
            this.renderer = renderer;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            renderer.onSurfaceCreated(null, null);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            renderer.onSurfaceChanged(null, width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            renderer.drawFrames(visible);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            renderer.drawFrames(false);
            renderer.pt();
            super.onSurfaceDestroyed(holder);
        }
    }
}
