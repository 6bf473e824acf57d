package rajawali.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Rajawali's path: straight segments between its points. */
public class c {
    private final List<rajawali.f.c> points = new ArrayList<>();

    public void e(rajawali.f.c point) {
        points.add(point);
    }

    /** The point at t, from 0 (the first point) to 1 (the last). */
    rajawali.f.c at(float t) {
        float position = t * (points.size() - 1);
        int i = Math.min((int) position, points.size() - 2);
        rajawali.f.c from = points.get(i), to = points.get(i + 1);
        float s = position - i;
        return new rajawali.f.c(from.x + (to.x - from.x) * s, from.y + (to.y - from.y) * s,
                from.z + (to.z - from.z) * s);
    }
}
