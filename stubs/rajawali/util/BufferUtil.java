package rajawali.util;

import java.nio.FloatBuffer;

/** Stand-in for Rajawali's BufferUtil. */
public class BufferUtil {
    /** Copies count floats of src into dst from offset, and rewinds dst. */
    public static void a(float[] src, FloatBuffer dst, int count, int offset) {
        dst.position(offset);
        dst.put(src, 0, count);
        dst.position(0);
    }
}
