package com.velrono.android.basicarc.util;

/**
 * Helpers for the links the app opens.
 */
public class UrlUtils {
    private UrlUtils() { }

    /** A page of the SuperFan channel on the app's own sites: its path holds an "sf" segment. */
    public static boolean isSuperUrl(String url) {
        return WebUtils.isInsidePage(url) && ("/" + WebUtils.parse(url).getPath() + "/").contains("/sf/");
    }
}
