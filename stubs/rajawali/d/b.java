package rajawali.d;

/** Stand-in for Rajawali's DirectionalLight. The stand-in renderer draws no lighting, so it keeps nothing. */
public class b {
    public b(float x, float y, float z) {
    }

    public void i(float r, float g, float b) {
    }

    public void aa(float power) {
    }
}
