package com.DravaNex.LoveUDad.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver for in-app billing updates.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {
    /**
     * Interface for listening to broadcasts from the {@link IabBroadcastReceiver}.
     */
    public interface OnBroadcastListener {
        /**
         * Called whenever {@link IabBroadcastReceiver#onReceive} is triggered.
         */
        void onBroadcastReceived();
    } // end OnBroadcastListener

    /**
     * Starts null. onReceive checks it before every call.
     */
    private OnBroadcastListener mOnBroadcastListener;

    public IabBroadcastReceiver() { }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener, the broadcast is received and has no effect.
        if (null != mOnBroadcastListener) {
            mOnBroadcastListener.onBroadcastReceived();
        }
    }
} // end IabBroadcastReceiver
