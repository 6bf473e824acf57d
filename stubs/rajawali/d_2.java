package rajawali;

/** Stand-in for Rajawali's camera: an object that looks at a point (the stand-in projects nothing). */
public class d_2 extends b_2 {
    public void d(rajawali.f.c lookAt) {
    }
}
