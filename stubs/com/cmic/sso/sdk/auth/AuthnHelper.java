/*
 * Stand-in for the China Mobile one-tap login SDK (com.cmic.sso.sdk.auth), a carrier sign-in
 * service. It knows the apps in APPS and the SIM number in phoneNumber; getPhoneInfo issues a
 * scrip and answers the masked number, loginAuth spends the scrip for a new token. Replies come
 * later on the main thread, as the SDK's do: resultCode 103000 on success, 103119 for an app it
 * does not know, 103902 for a login without a scrip.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class AuthnHelper {
    /** Registered apps: app id to app key. */
    public static final Map<String, String> APPS = Collections.singletonMap("300011860001", "cm-example-key");
    public static String phoneNumber = "13800138000";
    /** The network round trip of each request. */
    public static long responseDelayMs = 100;

    private static AuthnHelper instance;
    private String scrip;
    private int requestCode;

    private AuthnHelper() { }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public void SMSAuthOn(boolean on) {
    }

    public synchronized void delScrip() {
        scrip = null;
    }

    /** operatortype 1 (this SIM is CM's); networktype 0 none, 1 mobile data, 2 wifi. */
    public JSONObject getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int type = info == null || !info.isConnected() ? 0 : info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
        return reply(0, "", "operatortype", "1", "networktype", String.valueOf(type));
    }

    public synchronized void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        if (appKey == null || !appKey.equals(APPS.get(appId))) {
            answer(listener, reply(103119, "appid not registered"));
            return;
        }
        scrip = UUID.randomUUID().toString();
        String masked = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        answer(listener, reply(103000, "success", "securityphone", masked));
    }

    public synchronized void loginAuth(String appId, String appKey, TokenListener listener) {
        if (appKey == null || !appKey.equals(APPS.get(appId))) {
            answer(listener, reply(103119, "appid not registered"));
        } else if (scrip == null) {
            answer(listener, reply(103902, "scrip invalid"));
        } else {
            scrip = null;
            answer(listener, reply(103000, "success", "token", UUID.randomUUID().toString().replace("-", "")));
        }
    }

    private void answer(TokenListener listener, JSONObject result) {
        int code = ++requestCode;
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onGetTokenComplete(code, result), responseDelayMs);
    }

    private static JSONObject reply(int resultCode, String desc, String... pairs) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", String.valueOf(resultCode));
            json.put("desc", desc);
            for (int i = 0; i < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
