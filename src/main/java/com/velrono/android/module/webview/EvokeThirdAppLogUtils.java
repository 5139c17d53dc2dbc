package com.velrono.android.module.webview;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.manager.UserActLogCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs each attempt to open another app (evoke_third_app): its result (1 opened, 0 failed, 2 could
 * not be tried), the app's type (2: JD), where it came from and the link.
 */
public class EvokeThirdAppLogUtils {
    private EvokeThirdAppLogUtils() { }

    public static void recordEvokeThirdApp(int result, int type, String from, String url) {
        Map<String, String> map = new HashMap<>();
        map.put("result", String.valueOf(result));
        map.put("type", String.valueOf(type));
        map.put("from", from);
        map.put("url", url);
        UserActLogCenter.onEvent(VelronoApplication.instance, "evoke_third_app", map);
    }
}
