package android.support.multidex;

import android.content.Context;

/** Stand-in for MultiDex. */
public class a {
    /** Nothing to do: the runtimes this app runs on load every dex file themselves. */
    public static void c(Context context) {
    }
}
