package rajawali.e;

import android.opengl.GLES20;

/** Stand-in for Rajawali's material: a GL program made from two shaders, used for each object drawn. */
public class d {
    private final String vertexShader;
    private final String fragmentShader;
    protected int program;

    public d() {
        this("attribute vec4 aPosition;\nvoid main() { gl_Position = aPosition; }",
                "void main() { gl_FragColor = vec4(1.0); }");
    }

    protected d(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Uses the program, made on first use. */
    public void draw() {
        if (program == 0) {
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertexShader));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
            GLES20.glLinkProgram(program);
        }
        GLES20.glUseProgram(program);
    }

    public void destroy() {
        GLES20.glDeleteProgram(program);
        program = 0;
    }

    /**
     * Compile and link status are not checked here; Rajawali's material checks them and reports a
     * failed shader.
     */
    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
