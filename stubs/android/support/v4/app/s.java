package android.support.v4.app;

import android.app.FragmentManager;

/** Stand-in for the support library's FragmentManager: hands on to the platform's fragment manager. */
public class s {
    /** Told each time the back stack changes. */
    public interface a extends FragmentManager.OnBackStackChangedListener {
    }

    private final FragmentManager manager;

    s(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment in the container with this id, or null. */
    public Fragment ag(int containerId) {
        android.app.Fragment fragment = manager.findFragmentById(containerId);
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    public void a(a listener) {
        manager.addOnBackStackChangedListener(listener);
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    /** Pops the top entry; the platform tells the listeners. */
    public void popBackStack() {
        manager.popBackStack();
    }
}
