/*
 * Wraps the Alibaba trade SDK's start, login check, login page and add-to-cart as static calls,
 * visible only inside the addcart package, and turns each SDK callback into the matching
 * CartManager callback. Each outcome except islogin's arrives later through the given callback,
 * not as a return value. The SDK is started with the application instance, so init needs no
 * activity, while addItem2Cart needs one.
 */
package com.velrono.android.module.addcart;

import android.app.Activity;

import com.alibaba.baichuan.trade.AlibcLogin;
import com.alibaba.baichuan.trade.AlibcTrade;
import com.alibaba.baichuan.trade.AlibcTradeSDK;
import com.velrono.android.application.VelronoApplication;

/**
 * The app's calls into the Alibaba trade SDK: its start, the Taobao login and the cart.
 */
class AlibcAPI {
    private AlibcAPI() {
    }

    static void init(final CartManager.InitCallback callback) {
        AlibcTradeSDK.asyncInit(VelronoApplication.instance, new AlibcTradeSDK.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }

    static boolean islogin() {
        return AlibcLogin.getInstance().isLogin();
    }

    static void showLogin(final CartManager.LoginCallback callback) {
        AlibcLogin.getInstance().showLogin(new AlibcTradeSDK.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onAuthSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onAuthFailed(code, msg);
            }
        });
    }

    static void addItem2Cart(String itemId, Activity activity, final CartManager.ActionCallback callback) {
        AlibcTrade.addCart(activity, itemId, new AlibcTradeSDK.Callback() {
            @Override
            public void onSuccess(String result) {
                // The SDK's success gives no code, so 0 is passed, the code CartRecord reads as
                // added.
                callback.onSuccess(0, result);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }
}
