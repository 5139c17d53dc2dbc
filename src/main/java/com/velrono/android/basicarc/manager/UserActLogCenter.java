package com.velrono.android.basicarc.manager;

import android.content.Context;

import com.velrono.android.base.general.system.AppDataCenter;
import com.velrono.android.basicarc.util.VelronoLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's event log: each event goes to the log under the tag "UserActLog" with the launch id
 * and the additional info that is set at the time.
 */
public class UserActLogCenter {
    private static final String TAG = "UserActLog";
    private static final Map<String, String> ADDITIONAL_INFO = new ConcurrentHashMap<>();

    private UserActLogCenter() { }

    public static void putAdditionalInfo(String key, String value) {
        ADDITIONAL_INFO.put(key, value);
    }

    /** Removes the additional info under key, or all of it for a null key. */
    public static void clearAdditionalInfo(Context context, String key) {
        if (key == null) {
            ADDITIONAL_INFO.clear();
        } else {
            ADDITIONAL_INFO.remove(key);
        }
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    /** The event with its params (none when null) in the same line. */
    public static void onEvent(Context context, String eventId, Map<String, ?> params) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventId);
            if (params != null) {
                event.put("params", new JSONObject(params));
            }
            event.put("launch", AppDataCenter.getLaunchId());
            event.put("info", new JSONObject(ADDITIONAL_INFO));
        } catch (JSONException ignored) {
        }
        VelronoLog.i(TAG, event.toString());
    }
}
