/*
 * Connects the app's cart flow to AlibcAPI. install starts SDK initialization and marks the result
 * in CartManager. try2Add2Cart checks the item id and forwards activity results from a
 * BaseSherlockActivity to CallbackContext. It then either adds the item directly or, when no user
 * is logged in, shows login and restarts the attempt after authentication succeeds. Results reach
 * the TradeCallback as CartRecord info, with -1 for failure and 0 for success; a main-looper
 * Handler in the lazily created singleton shows login-failure toasts.
 */
package com.velrono.android.module.addcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.fastjson.JSONArray;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.ui.activity.base.BaseSherlockActivity;
import com.velrono.android.basicarc.ui.activity.base.IActivityResultCallBack;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.lib.R;

/**
 * 阿里百川
 */

public class Alibc {
    /**
     * Bound to the main looper, so toasts posted from SDK callbacks are shown on the main thread.
     */
    private final Handler mHandler;

    private Alibc() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holder class: INSTANCE, and with it the Handler, is created on the first use of Lazy, and
     * class initialization runs that creation once.
     */
    private static final class Lazy {
        private static final Alibc INSTANCE = new Alibc();
    }

    public static class AlibcHelper {

        public static void install() {
            // The initialization outcome only marks the platform ready or failed in CartManager
            // and logs a message; no caller is notified.
            AlibcAPI.init(new CartManager.InitCallback() {
                @Override
                public void onSuccess() {
                    CartManager.initSuccess(CartManager.PLATFORM_ALIBABA);
                    VelronoLog.i("Cart", CartManager.obtainTip(R.string.bc_success_init));
                }

                @Override
                public void onFailure(int code, String msg) {
                    CartManager.initFailed(CartManager.PLATFORM_ALIBABA);
                    VelronoLog.i("Cart", CartManager.obtainTip(R.string.bc_failed_init));
                }
            });
        }

        /**
         * Returns false only when the request is rejected up front; true means login or the add
         * was started, and the outcome arrives later through callback.
         */
        static boolean try2Add2Cart(final CartRecord.Info info, final Activity activity, final TradeCallback callback) {

            final String sId = info.getsId();

            final String itemId = info.getItemId();
            if (TextUtils.isEmpty(itemId)) {
                if (callback != null) {
                    callback.onCartResult(CartRecord.fillInfo(sId, -1, CartManager.obtainTip(R.string.jd_kepler_exception_item_id)));
                }
                return false;
            }

            // itemId 为 JSON 数组（多个商品）时不支持
            if (itemId.startsWith("[")) {
                JSONArray array = null;
                try {
                    array = JSONArray.parseArray(itemId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A string that starts with "[" but fails to parse is not treated as an array and
                // goes on to the add attempt; one that parses is rejected with -1.
                if (array != null) {
                    if (callback != null) {
                        callback.onCartResult(CartRecord.fillInfo(sId, -1, CartManager.obtainTip(R.string.jd_kepler_exception_item_id)));
                    }
                    return false;
                }
            }

            IActivityResultCallBack callBack = new IActivityResultCallBack() {

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    try {
                        CallbackContext.onActivityResult(requestCode, resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Activity results are passed to CallbackContext so that SDK screens opened from this
            // activity receive them; other Activity types get no such forwarding.
            if (activity instanceof BaseSherlockActivity) {
                BaseSherlockActivity sherlockActivity = (BaseSherlockActivity) activity;
                sherlockActivity.putIActivityResultCallBack("baichuan", callBack);
            }

            // Without a login, the add waits for authentication; doAlibcLoginAndCart calls back
            // into this method, which checks the id and registers the result forwarder again.
            if (!AlibcAPI.islogin()) {
                doAlibcLoginAndCart(itemId, info, activity, callback);
            } else {
                AlibcAPI.addItem2Cart(itemId, activity, new CartManager.ActionCallback() {
                    @Override
                    public boolean onError(int code, String msg) {
                        if (callback != null) {
                            callback.onCartResult(CartRecord.fillInfo(sId, -1, itemId, msg));
                        }
                        return false;
                    }

                    @Override
                    public boolean onSuccess(int code, String msg) {
                        if (callback != null) {
                            callback.onCartResult(CartRecord.fillInfo(sId, 0, itemId, msg));
                        }
                        return false;
                    }
                });
            }
            return true;
        }

        private static void doAlibcLoginAndCart(final String itemId, final CartRecord.Info info, final Activity activity, final TradeCallback callback) {
            final String sId = info.getsId();
            AlibcAPI.showLogin(new CartManager.LoginCallback() {
                @Override
                public void onAuthSuccess() {
                    // On success the whole flow restarts, so a second login prompt appears only if
                    // islogin still reports false.
                    try2Add2Cart(info, activity, callback);
                }

                @Override
                public void onAuthFailed(int code, final String errorMsg) {
                    // The toast goes through the main-thread handler, while the failure is
                    // reported to callback directly on the thread running this callback.
                    Lazy.INSTANCE.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VelronoApplication.instance, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                    if (callback != null) {
                        callback.onCartResult(CartRecord.fillInfo(sId, -1, itemId, errorMsg));
                    }
                }
            });
        }
    }
}
