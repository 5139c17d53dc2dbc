package com.velrono.android.utils;

import android.net.Uri;

/**
 * 常规变量list
 * <p/>
 */
public class VelronoConfigNormal {

    public static boolean NEED_SHOW_GUIDE = false;

    public static String VELRONO_DB_NAME = "velrono.db";

    public static String VELRONO_MONITOR_DB_NAME = "fanlidb_";

    public static String VELRONO_CACHE_NAME = "com.shentongcard.android";

    public static String VELRONO_CACHE_DIR = "/com.shentongcard.android/";

    public static String CONTENT_AUTHORITY = "com.shentongcard.android.51fanli";
    /**
     * Built once when the class loads, so reassigning CONTENT_AUTHORITY later does not change this
     * Uri.
     */
    public static final Uri BASE_CONTENT_URI = Uri
            .parse("content://" + CONTENT_AUTHORITY);

    public static String VELRONO_PACKAGE_NAME = "com.shentongcard.android";

    // 应用的scheme
    public static String VELRONO_SCHEME = "stpetrol";

    public static String VELRONO_LC = "and";

    /**
     * 在android app上填写的唯一标识
     */
    public static int FLAG_SRC_ANDROID = 28;

    /**
     * Fixed at class load from the VELRONO_LC value at that time, giving "and_fav_all_tao"; later
     * changes to VELRONO_LC are not reflected.
     */
    public static final String TRACK_CODE_ANDROID_FAV = VELRONO_LC
            + "_fav_all_tao";
}
