package rajawali;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import rajawali.h.TextureManager;

/** Stand-in for Rajawali's 3D object (the engine is not rebuilt): placed, turned, drawn with its material. */
public class b_2 {
    protected rajawali.e.d dhK = new rajawali.e.d();
    protected g_2 dhM = new g_2();
    private float x, y, z, rotationY;
    private TextureManager.TextureInfo texture;
    private boolean transparent;

    /** This stand-in draws no lighting. */
    public void a(rajawali.d.b light) {
    }

    public void a(TextureManager.TextureInfo texture) {
        this.texture = texture;
    }

    public void a(rajawali.e.d material) {
        dhK = material;
    }

    public rajawali.e.d axp() {
        return dhK;
    }

    public void dw(boolean transparent) {
        this.transparent = transparent;
    }

    public void f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public float getZ() {
        return z;
    }

    /** Turns the object about the y axis, in degrees. */
    public void U(float degrees) {
        rotationY = degrees;
    }

    public float axk() {
        return rotationY;
    }

    /** Geometry: each array goes into a buffer of its own. */
    protected void a(float[] vertices, float[] normals, float[] textureCoords, float[] colors, int[] indices) {
        // The indices are dropped here, where Rajawali puts them in an element buffer of their
        // own.
        for (float[] data : new float[][] {vertices, normals, textureCoords, colors}) {
            dhM.a(new c_2(), g_2.a.FLOAT_BUFFER, FloatBuffer.wrap(data), GLES20.GL_ARRAY_BUFFER);
        }
    }

    /** The per-draw step, before the material draws. */
    protected void a(d_2 camera) {
    }

    /** Called by the renderer for each frame. */
    public void render(d_2 camera) {
        // No model matrix is built from the position or rotation here, and no geometry buffer is
        // bound; Rajawali draws with both.
        a(camera);
        if (transparent) {
            GLES20.glEnable(GLES20.GL_BLEND);
        }
        if (texture != null) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.id);
        }
        dhK.draw();
    }

    /** Re-creates the GL state after the surface was lost. */
    public void reload() {
    }

    public void destroy() {
        dhK.destroy();
    }
}
