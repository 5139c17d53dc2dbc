package com.velrono.android.basicarc.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import com.velrono.android.basicarc.constants.Const;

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

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Opens a link: one of the app's scheme opens the activity mapped to its path, with the query
     * parameters as extras (an unmapped path opens nothing); any other link opens with ACTION_VIEW.
     */
    public static void openVelronoScheme(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (VelronoConfig.VELRONO_SCHEME.equals(uri.getScheme())) {
            Class<? extends Activity> target = Const.SCHEME_ACTIVITY_MAP.get(uri.getPath());
            if (target == null) {
                return;
            }
            intent = new Intent(context, target);
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
