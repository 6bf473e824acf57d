/*
 * One wrapper, made on the first cd() call.
 */
package android.support.v4.app;

import android.app.Activity;

/** Stand-in for the support library's FragmentActivity: an Activity whose fragments the platform keeps. */
public class FragmentActivity extends Activity {
    private s fragments;

    /** This activity's fragment manager. */
    public s cd() {
        if (fragments == null) {
            fragments = new s(getFragmentManager());
        }
        return fragments;
    }
}
