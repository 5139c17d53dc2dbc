/*
 * Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account.api), a carrier sign-in
 * service. It knows the apps in APPS and the SIM number in phoneNumber; requestPreLogin issues an
 * access code with the masked number, requestLogin spends a code it issued for a token. Replies
 * come later on the main thread, as the SDK's do: result 0 on success, 80101 for an unknown app
 * id, 80102 for a key that does not match, 30901 for an access code it did not issue.
 */
package cn.com.chinatelecom.account.api;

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

public class CtAuth {
    /** Registered apps: app id to app key. */
    public static final Map<String, String> APPS = Collections.singletonMap("8138111001", "ct-example-key");
    public static String phoneNumber = "18900001234";
    /** The network round trip of each request. */
    public static long responseDelayMs = 100;

    private static CtAuth instance;
    private final Set<String> accessCodes = new HashSet<>();
    private String appId;
    private String appKey;

    private CtAuth() { }

    public static synchronized CtAuth getInstance() {
        if (instance == null) {
            instance = new CtAuth();
        }
        return instance;
    }

    public synchronized void init(Context context, String appId, String appKey, ResultListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        if (listener != null) {
            answer(listener, checkApp());
        }
    }

    public synchronized void requestPreLogin(CtSetting setting, ResultListener listener) {
        JSONObject refused = checkApp();
        if (refused.optInt("result") != 0) {
            answer(listener, refused);
            return;
        }
        String accessCode = UUID.randomUUID().toString();
        accessCodes.add(accessCode);
        String masked = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        answer(listener, reply(0, "success", "accessCode", accessCode, "number", masked));
    }

    public synchronized void requestLogin(String accessCode, CtSetting setting, ResultListener listener) {
        JSONObject refused = checkApp();
        if (refused.optInt("result") != 0) {
            answer(listener, refused);
        } else if (!accessCodes.remove(accessCode)) {
            answer(listener, reply(30901, "accessCode invalid"));
        } else {
            answer(listener, reply(0, "success", "token", UUID.randomUUID().toString().replace("-", "")));
        }
    }

    private JSONObject checkApp() {
        if (!APPS.containsKey(appId)) {
            return reply(80101, "appId not registered");
        }
        return APPS.get(appId).equals(appKey) ? reply(0, "success") : reply(80102, "appKey does not match");
    }

    private static void answer(ResultListener listener, JSONObject result) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onResult(result.toString()), responseDelayMs);
    }

    private static JSONObject reply(int result, String msg, String... data) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", result);
            json.put("msg", msg);
            if (data.length > 0) {
                JSONObject obj = new JSONObject();
                for (int i = 0; i < data.length; i += 2) {
                    obj.put(data[i], data[i + 1]);
                }
                json.put("data", obj);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
