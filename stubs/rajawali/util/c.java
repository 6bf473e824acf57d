package rajawali.util;

import rajawali.b_2;

/** Stand-in for Rajawali's OnObjectPickedListener. */
public interface c {
    void a(b_2 object);
}
