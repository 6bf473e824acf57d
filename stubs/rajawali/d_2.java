package rajawali;

/** Stand-in for Rajawali's camera: an object that looks at a point. */
public class d_2 extends b_2 {
    private rajawali.f.c lookAt;

    public void d(rajawali.f.c lookAt) {
        this.lookAt = lookAt;
    }
}
