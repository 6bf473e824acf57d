package rajawali;

import android.opengl.GLES20;

import java.nio.Buffer;

/** Stand-in for Rajawali's Geometry3D: uploads buffers to GL. */
public class g_2 {
    public enum a {
        FLOAT_BUFFER
    }

    private static int lastHandle;

    /** Gives the buffer a handle of its own and uploads it, left bound to the target. */
    public void a(c_2 info, a type, Buffer buffer, int target) {
        // Handles are counted here, unlike Rajawali, which gets buffer handles from glGenBuffers.
        info.dil = ++lastHandle;
        GLES20.glBindBuffer(target, info.dil);
        GLES20.glBufferData(target, buffer.capacity() * 4, buffer, GLES20.GL_STATIC_DRAW);
    }
}
