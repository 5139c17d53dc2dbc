package com.velrono.android.module.addcart;

import android.app.Activity;

import com.velrono.android.application.VelronoApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The module's entry: starts the JD (Kepler) and Alibaba trade SDKs, and adds an item to the JD or
 * the Alibaba cart by its platform.
 */
public class CartManager {
    public static final String PLATFORM_JD = "jd";
    /** The Alibaba trade SDK, under the id that Alibc records its start with. */
    public static final String PLATFORM_ALIBABA = "712";
    static final String JD_APP_KEY = "velrono-kepler-key";
    static final String JD_APP_SECRET = "velrono-kepler-secret";
    /** Each platform's SDK: true once started, false when it failed to start. */
    static final Map<String, Boolean> INITED = new ConcurrentHashMap<>();

    private CartManager() {
    }

    /** Starts both SDKs; each answers later and is recorded by platform. */
    public static void init() {
        JDKeplerAPI.init(JD_APP_KEY, JD_APP_SECRET, new InitCallback() {
            @Override
            public void onSuccess() {
                initSuccess(PLATFORM_JD);
            }

            @Override
            public void onFailure(int code, String msg) {
                initFailed(PLATFORM_JD);
            }
        });
        Alibc.AlibcHelper.install();
    }

    public static void initSuccess(String platform) {
        INITED.put(platform, true);
    }

    public static void initFailed(String platform) {
        INITED.put(platform, false);
    }

    public static String obtainTip(int resId) {
        return VelronoApplication.instance.getString(resId);
    }

    /**
     * Adds one of the item to the cart of its platform; the outcome arrives later through the
     * callback. False when nothing could be started.
     */
    public static boolean add2Cart(Activity activity, final CartRecord.Info info, final TradeCallback callback) {
        if (!PLATFORM_JD.equals(info.platform)) {
            return Alibc.AlibcHelper.try2Add2Cart(info, activity, callback);
        }
        return JDKeplerAPI.add2Cart(activity, new String[]{info.getItemId()}, new int[]{1}, new ActionCallback() {
            @Override
            public boolean onError(int code, String msg) {
                callback.onCartResult(CartRecord.fillInfo(info.getsId(), -1, info.getItemId(), msg));
                return false;
            }

            @Override
            public boolean onSuccess(int code, String msg) {
                callback.onCartResult(CartRecord.fillInfo(info.getsId(), code, info.getItemId(), msg));
                return false;
            }
        });
    }

    /** Opens JD's login page; false when it cannot be shown. */
    public static boolean jdLogin(Activity activity, LoginCallback callback) {
        return JDKeplerAPI.login(activity, callback);
    }

    public static void jdLogout() {
        JDKeplerAPI.logout();
    }

    public interface InitCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    public interface LoginCallback {
        void onAuthSuccess();

        void onAuthFailed(int code, String msg);
    }

    /** The SDK's answer to an action; the returned value goes back to the SDK. */
    public interface ActionCallback {
        boolean onError(int code, String msg);

        boolean onSuccess(int code, String msg);
    }
}
