package com.velrono.android.basicarc.constants;

import android.app.Activity;

import com.velrono.android.module.login.LoginActivity;
import com.velrono.android.module.main.MainActivity;
import com.velrono.android.module.nativepage.NativePageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide constants.
 */
public class Const {
    /** The activity that opens each path of the app's own scheme. */
    public static final Map<String, Class<? extends Activity>> SCHEME_ACTIVITY_MAP = new HashMap<>();

    public static void initSchemeActivityMap() {
        SCHEME_ACTIVITY_MAP.put("/main", MainActivity.class);
        SCHEME_ACTIVITY_MAP.put("/login", LoginActivity.class);
        SCHEME_ACTIVITY_MAP.put("/app/show/native", NativePageActivity.class);
    }

    /** Asks for the shop info to be fetched again, silently (sent after a JD login). */
    public static final String ACTION_REFETCH_SHOP_INFO_SILENT = "com.velrono.android.action.REFETCH_SHOP_INFO_SILENT";
}
