/*
 * Stand-in for the China Unicom login SDK (com.unicom.xiaowo.login), a carrier sign-in service.
 * It knows the apps in APPS and the SIM number in phoneNumber; getLoginPhone and getAccessCode
 * issue an access code, getLoginToken spends one it issued for a new one. Replies come later on
 * the main thread, as the SDK's do: resultCode 0 on success, else 1 with the carrier's message
 * (a refused signature for an app it does not know, no login credential for a code it did not
 * issue).
 */
package com.unicom.xiaowo.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UniAuthHelper {
    /** Registered apps: app id to app key. */
    public static final Map<String, String> APPS = Collections.singletonMap("99166000001", "cu-example-key");
    public static String phoneNumber = "18600001234";
    /** The network round trip of each request. */
    public static long responseDelayMs = 100;

    static final String SIGNATURE_FAILED = "\u9a8c\u7b7e\u5931\u8d25";
    static final String NO_CREDENTIAL = "\u514d\u8d39\u767b\u9646\u5931\u8d25,\u65e0\u6cd5\u81ea\u52a8\u83b7\u53d6\u767b\u9646\u51ed\u636e";

    private static UniAuthHelper instance;
    private final Set<String> accessCodes = new HashSet<>();

    private UniAuthHelper() { }

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper();
        }
        return instance;
    }

    public synchronized void getLoginPhone(String appId, String appKey, ResultListener listener) {
        issue(appId, appKey, listener, phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
    }

    public synchronized void getAccessCode(String appId, String appKey, ResultListener listener) {
        issue(appId, appKey, listener, null);
    }

    public synchronized void getLoginToken(String appId, String appKey, String accessCode, ResultListener listener) {
        if (!known(appId, appKey)) {
            answer(listener, reply(1, SIGNATURE_FAILED, null, null));
        } else if (!accessCodes.remove(accessCode)) {
            answer(listener, reply(1, NO_CREDENTIAL, null, null));
        } else {
            answer(listener, reply(0, "success", UUID.randomUUID().toString(), null));
        }
    }

    private void issue(String appId, String appKey, ResultListener listener, String mobile) {
        if (!known(appId, appKey)) {
            answer(listener, reply(1, SIGNATURE_FAILED, null, null));
            return;
        }
        String accessCode = UUID.randomUUID().toString();
        accessCodes.add(accessCode);
        answer(listener, reply(0, "success", accessCode, mobile));
    }

    private static boolean known(String appId, String appKey) {
        return appKey != null && appKey.equals(APPS.get(appId));
    }

    private static void answer(ResultListener listener, JSONObject result) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onResult(result.toString()), responseDelayMs);
    }

    private static JSONObject reply(int resultCode, String resultMsg, String accessCode, String mobile) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", resultCode);
            json.put("resultMsg", resultMsg);
            if (accessCode != null) {
                json.put("resultData", new JSONObject().put("accessCode", accessCode).putOpt("mobile", mobile));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
