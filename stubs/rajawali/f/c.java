package rajawali.f;

/** Stand-in for Rajawali's Number3D: a point. */
public class c {
    public float x, y, z;

    public c(double x, double y, double z) {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
    }
}
