package com.velrono.android.basicarc.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Process;

import com.velrono.android.application.VelronoApplication;

/**
 * General helpers of the app.
 */
public class Utils {
    private Utils() { }

    /** A build for the company's own channel. */
    public static boolean isCompany() {
        return "company".equals(VelronoConfig.APP_MARKET_NAME);
    }

    /** A build for testing (the debug build). */
    public static boolean isTesting() {
        return VelronoConfig.isDebug;
    }

    /** Whether this build leaves out the ad wall: the manifest's REMOVE_ADWALL meta-data. */
    public static boolean isRemoveAdwall(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("REMOVE_ADWALL", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getCurrentProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * A colour from "#AARRGGBB", or from "#RRGGBB" with the given alpha (two hex digits) in front;
     * the default for anything else.
     */
    public static int parseColor(String color, String alpha, int defaultColor) {
        if (color != null) {
            String hex = color.trim().startsWith("#") ? color.trim().substring(1) : color.trim();
            hex = hex.length() == 6 ? alpha + hex : hex;
            try {
                if (hex.length() == 8) {
                    return (int) Long.parseLong(hex, 16);
                }
            } catch (NumberFormatException e) {
                // not a colour: the default
            }
        }
        return defaultColor;
    }

    /** parseColor with transparent as the default. */
    public static int parseColor(String color, String alpha) {
        return parseColor(color, alpha, Color.TRANSPARENT);
    }

    /** Density-independent pixels to pixels at the app's screen density. */
    public static int dip2px(float dp) {
        return (int) (dp * VelronoApplication.instance.getResources().getDisplayMetrics().density + 0.5f);
    }
}
