package rajawali.h;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/** Stand-in for Rajawali's TextureManager: makes a GL texture of a bitmap. */
public class TextureManager {
    /** A texture: its GL id and the bitmap it shows. */
    public static class TextureInfo {
        public final int id;
        public final Bitmap bitmap;

        TextureInfo(int id, Bitmap bitmap) {
            this.id = id;
            this.bitmap = bitmap;
        }
    }

    public TextureInfo k(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // No filter or wrap parameters are set here, unlike Rajawali's TextureManager, which sets
        // them on each new texture.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return new TextureInfo(ids[0], bitmap);
    }
}
