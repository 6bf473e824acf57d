package rajawali.util;

import java.util.ArrayList;
import java.util.List;

import rajawali.b_2;

/**
 * Stand-in for Rajawali's ObjectColorPicker. There is no colour picking here: a registered object counts
 * as under every point, the last registered on top.
 */
public class b {
    private final List<b_2> objects = new ArrayList<>();
    private c listener;

    public b(rajawali.h.b renderer) {
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void d(b_2 object) {
        objects.add(object);
    }

    /** Reports the object under the point. */
    public void t(float x, float y) {
        // Reported at once here; Rajawali's picker reports on a later frame, after it renders the
        // pick.
        if (listener != null && !objects.isEmpty()) {
            listener.a(objects.get(objects.size() - 1));
        }
    }
}
