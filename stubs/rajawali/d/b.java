package rajawali.d;

/** Stand-in for Rajawali's DirectionalLight: a direction, a colour and a power. */
public class b {
    private final float[] direction;
    private float[] color = {1, 1, 1};
    private float power = 1;

    public b(float x, float y, float z) {
        direction = new float[] {x, y, z};
    }

    public void i(float r, float g, float b) {
        color = new float[] {r, g, b};
    }

    public void aa(float power) {
        this.power = power;
    }
}
