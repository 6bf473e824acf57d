/*
 * Supplies a GLSL shader pair that draws each heart quad offset by its own centre, moves that
 * centre along z with time and pulses its opacity. It also provides the per-draw step that feeds
 * the extra attributes and the time to the GL program. Callers set the time and the two GL buffer
 * names before a draw. draw() then binds the centre buffer as a 3-float attribute and the alpha
 * buffer as a 1-float attribute, and uploads uTime.
 */
package com.DravaNex.LoveUDad;

import android.opengl.GLES20;

/**
 * The hearts' material: each quad is drawn at its centre, drifts with the time and fades by its alpha.
 * The centre and alpha buffers come from ParticleRenderer.
 */
public class HeartAnimator extends rajawali.e.d {
    /**
     * z wraps into [0, 80). With aCenter.z = 10 and uTime = 5, z = mod(10 − 20, 80) = 70, so
     * hearts move toward lower z at 4 units a second and reappear at 80. aAlpha acts as a phase:
     * 0.5 + 0.5·sin keeps the opacity in [0, 1], and aAlpha = 1 shifts the pulse by about half a
     * cycle.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "uniform float uTime;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "attribute vec3 aCenter;\n"
            + "attribute float aAlpha;\n"
            + "varying vec2 vTextureCoord;\n"
            + "varying float vAlpha;\n"
            + "void main() {\n"
            + "  vec3 center = vec3(aCenter.xy, mod(aCenter.z - uTime * 4.0, 80.0));\n"
            + "  gl_Position = uMVPMatrix * vec4(aPosition.xyz + center, 1.0);\n"
            + "  vTextureCoord = aTextureCoord;\n"
            + "  vAlpha = 0.5 + 0.5 * sin(uTime + aAlpha * 3.1416);\n"
            + "}\n";
    /**
     * Only the texture's alpha is scaled by the pulse. A fully opaque texel at vAlpha 0.25 is
     * drawn at a quarter opacity, and its colour is unchanged.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTextureCoord;\n"
            + "varying float vAlpha;\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(uTexture, vTextureCoord);\n"
            + "  gl_FragColor = vec4(color.rgb, color.a * vAlpha);\n"
            + "}\n";

    private float time;
    /**
     * These are GL buffer names read with 3 floats per vertex for aCenter and 1 float per vertex
     * for aAlpha, tightly packed from offset 0.
     */
    private int centerBuffer;
    private int alphaBuffer;

    public HeartAnimator() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /** The seconds since the scene started. */
    public void setTime(float seconds) {
        time = seconds;
    }

    public void setCenterBuffer(int centerBufferHandle) {
        centerBuffer = centerBufferHandle;
    }

    public void setAlphaBuffer(int alphaBufferHandle) {
        alphaBuffer = alphaBufferHandle;
    }

    @Override
    public void draw() {
        super.draw();
        bindAttribute(centerBuffer, "aCenter", 3);
        bindAttribute(alphaBuffer, "aAlpha", 1);
        // The uniform location is looked up by name on every draw. glUniform1f writes to the
        // program currently in use, so program must be current when this runs.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uTime"), time);
    }

    /**
     * Looks up the attribute by name, binds the buffer to GL_ARRAY_BUFFER and points the attribute
     * at it. Stride 0 and offset 0 mean tightly packed floats from the buffer's start. That buffer
     * is still bound to GL_ARRAY_BUFFER after return.
     */
    private void bindAttribute(int buffer, String name, int size) {
        int location = GLES20.glGetAttribLocation(program, name);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glEnableVertexAttribArray(location);
        GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 0, 0);
    }
}
