package com.velrono.android.basicarc.util;

import com.velrono.android.application.VelronoApplication;

/**
 * The app's helpers.
 */
public class VelronoUtils {
    /** An image URL with this prefix names a drawable bundled with the app: res://NAME. */
    public static final String RES_PREFIX = "res://";

    private VelronoUtils() { }

    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The bundled drawable a res:// URL names; 0 for another URL or an unknown name. */
    public static int getResIdByUrlWithPrefix(String url) {
        if (url == null || !url.startsWith(RES_PREFIX)) {
            return 0;
        }
        VelronoApplication app = VelronoApplication.instance;
        return app.getResources().getIdentifier(url.substring(RES_PREFIX.length()), "drawable", app.getPackageName());
    }
}
