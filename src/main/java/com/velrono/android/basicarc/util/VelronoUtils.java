package com.velrono.android.basicarc.util;

/** The app's helpers. */
public class VelronoUtils {
    private VelronoUtils() { }

    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
