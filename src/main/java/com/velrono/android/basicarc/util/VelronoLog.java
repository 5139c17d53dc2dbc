/*
 * Passes tag and message unchanged to android.util.Log at the debug, info and error levels.
 */
package com.velrono.android.basicarc.util;

import android.util.Log;

/**
 * The app's logger, over android.util.Log.
 */
public class VelronoLog {
    private VelronoLog() { }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
