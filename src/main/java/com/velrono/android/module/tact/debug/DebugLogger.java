package com.velrono.android.module.tact.debug;

import com.velrono.android.basicarc.util.VelronoLog;

/**
 * Collects what a tact page's routes did for the developer debugging the page: each line goes to
 * the log under the tag TactDebug.
 */
public class DebugLogger {
    private static final String TAG = "TactDebug";

    public void log(String message) {
        VelronoLog.d(TAG, message);
    }
}
