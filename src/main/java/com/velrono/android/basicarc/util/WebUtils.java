package com.velrono.android.basicarc.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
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

    /** A page on the app's own sites (its hosts and their subdomains). */
    public static boolean isInsidePage(String url) {
        String host = parse(url).getHost();
        return host != null && (isOn(host, VelronoConfig.VELRONO_HOST) || isOn(host, VelronoConfig.VELRONO_HOST1));
    }

    /** A goshop link: the gateway's goshop page, on whatever host it is served. */
    public static boolean isGoshop(String url) {
        String path = parse(url).getPath();
        return path != null && path.endsWith(VelronoConfig.API_GO_SHOP);
    }

    /** A go URL: the gateway's goUrl page, on whatever host it is served. */
    public static boolean isGourl(String url) {
        return TextUtils.equals(parse(url).getPath(), parse(VelronoConfig.API_GO_URL_API_PATH).getPath());
    }

    /** The URL, read with http when it has no scheme. */
    static Uri parse(String url) {
        return Uri.parse(url.contains("://") ? url : VelronoConfig.API_SCHEME_HTTP + url);
    }

    private static boolean isOn(String host, String site) {
        return host.equals(site) || host.endsWith("." + site);
    }
}
