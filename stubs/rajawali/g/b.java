package rajawali.g;

import rajawali.b_2;

/** Stand-in for Rajawali's Plane: one quad of the given size, whatever the segments. */
public class b extends b_2 {
    public b(float width, float height, int segmentsW, int segmentsH) {
        float w = width / 2, h = height / 2;
        a(new float[] {-w, h, 0, w, h, 0, w, -h, 0, -w, -h, 0},
                new float[] {0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1},
                new float[] {0, 0, 1, 0, 1, 1, 0, 1},
                new float[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {0, 1, 3, 1, 2, 3});
    }
}
