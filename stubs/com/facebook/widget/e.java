package com.facebook.widget;

import android.support.v4.app.Fragment;

/** Stand-in for the Facebook SDK's PickerFragment. No Facebook server here: nothing can be picked. */
public class e<T> extends Fragment {
    /** Told when the picking is done. */
    public interface e_2 {
        void a(e<?> fragment);
    }

    /** Told when the selection changes. */
    public interface g {
        void b(e<?> fragment);
    }

    /**
     * Neither listener is ever called in this stub; the SDK calls them as the user picks.
     */
    e_2 doneListener;
    g selectionListener;

    public void a(e_2 listener) {
        doneListener = listener;
    }

    public void a(g listener) {
        selectionListener = listener;
    }
}
