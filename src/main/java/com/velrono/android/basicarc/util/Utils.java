package com.velrono.android.basicarc.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.network.io.VelronoPerference;

import java.util.Locale;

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

    /** A user is signed in: VelronoApplication.userAuthdata holds a user id and a verify code. */
    public static boolean isUserOAuthValid() {
        return VelronoApplication.userAuthdata != null && VelronoApplication.userAuthdata.id > 0
                && !TextUtils.isEmpty(VelronoApplication.userAuthdata.verifyCode);
    }

    /**
     * The connection in use: "none", the type's name ("wifi", "ethernet"), or for a mobile network
     * its generation ("2g" to "5g"; "mobile" when unknown).
     */
    public static String getMobileConnectionStr(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return info.getTypeName().toLowerCase(Locale.ROOT);
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE: case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT: case TelephonyManager.NETWORK_TYPE_IDEN: case TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS: case TelephonyManager.NETWORK_TYPE_EVDO_0: case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B: case TelephonyManager.NETWORK_TYPE_HSDPA: case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA: case TelephonyManager.NETWORK_TYPE_HSPAP: case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE: case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }

    /** Cancels a task that has not finished; null is fine. */
    public static void cancelTask(AsyncTask<?, ?, ?> task) {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Opens a link through the app's router (RouterUtils.openAllScheme). */
    public static void openVelronoScheme(Context context, String url) {
        RouterUtils.openAllScheme(new RouterParams.Builder().setContext(context).setUrl(url).build());
    }

    public static long getVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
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

    /** The number a string holds, or the default for none. */
    public static int parseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Runs a server-given action: type 2 opens its link through the app's router. Answers whether
     * something took it. The caller's tag (from) is not used.
     */
    public static boolean doAction(Context context, SuperfanActionBean action, String from) {
        if (action == null || action.getType() != 2 || TextUtils.isEmpty(action.getLink())) {
            return false;
        }
        return RouterUtils.openAllScheme(new RouterParams.Builder().setContext(context).setUrl(action.getLink()).build());
    }

    /** Stores the value under key in the app's preference store. */
    public static void spSave(String key, long value, Context context) {
        VelronoPerference.saveLong(context, key, value);
    }

    public static void spSave(String key, String value, Context context) {
        VelronoPerference.saveString(context, key, value);
    }

    /** Now, in seconds since 1970. */
    public static long getUnixTimestamp() {
        return VelronoUtils.getCurrentTimeSeconds();
    }

    /** The text as it is stored under a key prefix: the prefix, then the text (none for null). */
    public static String transferString(String text, String prefix) {
        return prefix + (text == null ? "" : text);
    }
}
