package com.velrono.android.basicarc.util;

import android.net.Uri;

/**
 * Helpers for URLs.
 */
public class UrlUtils {
    private UrlUtils() { }

    /** A page of the SuperFan channel on the app's own sites: its path holds an "sf" segment. */
    public static boolean isSuperUrl(String url) {
        return WebUtils.isInsidePage(url) && ("/" + WebUtils.parse(url).getPath() + "/").contains("/sf/");
    }

    /** The query parameters of the url (none for null). */
    public static UrlParams getParamsFromUrl(String url) {
        return new UrlParams(url == null ? Uri.EMPTY : Uri.parse(url));
    }

    public static class UrlParams {
        private final Uri uri;

        UrlParams(Uri uri) {
            this.uri = uri;
        }

        /** The decoded value of the first parameter of that name; null when there is none. */
        public String getParameter(String name) {
            return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
        }
    }
}
