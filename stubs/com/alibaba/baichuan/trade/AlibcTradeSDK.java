/*
 * Stand-in for the Alibaba (Baichuan) trade SDK's start, a shopping service with the Taobao
 * sign-in (AlibcLogin) and cart (AlibcTrade) beside it. It accepts the apps whose package is in
 * APPS; a start begins logged out, and nothing works before one has succeeded. Answers come later
 * on the main thread.
 */
package com.alibaba.baichuan.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AlibcTradeSDK {
    public static final Set<String> APPS = ConcurrentHashMap.newKeySet();
    public static final int NOT_STARTED = 1001;
    static volatile boolean started;

    static {
        APPS.add("com.cardapp.android");
    }

    private AlibcTradeSDK() { }

    public static void asyncInit(Application app, Callback callback) {
        String packageName = app.getPackageName();
        post(() -> {
            started = APPS.contains(packageName);
            AlibcLogin.instance = new AlibcLogin();
            if (started) {
                callback.onSuccess(packageName);
            } else {
                callback.onFailure(NOT_STARTED, "app not registered: " + packageName);
            }
        });
    }

    /** An answer of the SDK. */
    public interface Callback {
        void onSuccess(String result);

        void onFailure(int code, String msg);
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
