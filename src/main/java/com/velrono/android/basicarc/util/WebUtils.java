package com.velrono.android.basicarc.util;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Helpers for the app's web pages.
 */
public class WebUtils {
    private WebUtils() { }

    /** The system's web user agent with the app's name and version added. */
    public static String initUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context) + " Velrono/" + VelronoConfig.APP_VERSION_CODE;
    }
}
