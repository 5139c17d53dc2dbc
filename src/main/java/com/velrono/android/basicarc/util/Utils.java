package com.velrono.android.basicarc.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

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

    public static long getVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
