/*
 * Wraps the Kepler SDK's KeplerApiManager for initialization, logout, login and add-to-cart, and
 * turns its listeners into CartManager callbacks. Every method except init fetches the web-view
 * service and gives up if it is null. The boolean results report only whether the request was
 * handed to the SDK; the outcome arrives asynchronously. Login also notifies the app's
 * running-state and third-party-switch trackers and records each auth attempt through
 * JDAuthHelper.
 */
package com.velrono.android.module.addcart;

import android.app.Activity;
import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.system.AppRunningInfoStatus;
import com.velrono.android.basicarc.manager.JDAuthHelper;
import com.velrono.android.module.appstate.OpenThirdPartyManager;
import com.velrono.android.module.appstate.SwitchType;
import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;

class JDKeplerAPI {
    private static final String JD_BACK_TAG_ID = "YOUR_JD_BACK_TAG_ID";

    private JDKeplerAPI() {
    }

    //1.初始化
    static boolean init(String appkey, String appSecret, final CartManager.InitCallback callback) {
        // Empty credentials stop here and no callback fires, so the caller must treat false as the
        // failure signal.
        if (TextUtils.isEmpty(appkey) || TextUtils.isEmpty(appSecret)) {
            return false;
        }
        // Initialization is asynchronous: true is returned before either callback runs, and a
        // failure is reported as code -1 with the message "failed".
        KeplerApiManager.asyncInitSdk(VelronoApplication.instance, appkey, appSecret, new AsyncInitListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure(-1, "failed");
                }
            }
        });

        //设置京东返回标
        KeplerGlobalParameter.getSingleton().setJDappBackTagID(JD_BACK_TAG_ID);
        // The back-tag id is set as soon as init starts, without waiting for onSuccess.
        return true;
    }

    //2.登出
    static void logout() {
        KeplerApiManager webViewService = KeplerApiManager.getWebViewService();
        if (null == webViewService) {
            return;
        }
        webViewService.cancelAuth(VelronoApplication.instance);
    }

    //3.登录
    static boolean login(final Activity activity, final CartManager.LoginCallback callback) {
        if (null == activity) {
            return false;
        }
        KeplerApiManager webViewService = KeplerApiManager.getWebViewService();
        if (null == webViewService) {
            return false;
        }
        // The state trackers are told the app is handing off before the login screen opens;
        // afterOpenJD is called at once, not from a callback.
        AppRunningInfoStatus.defaultStatusObj().beforeOpenJD();
        AppRunningInfoStatus.defaultStatusObj().afterOpenJD(1);
        OpenThirdPartyManager.getInstance().dispatchSDKCalled(SwitchType.TYPE_JD);
        JDAuthHelper.recordAuthLogin(activity);
        webViewService.login(activity, new LoginListener() {
            @Override
            public void authSuccess() {
                // Both outcomes tell OpenThirdPartyManager that the SDK call has returned before
                // the result is recorded.
                OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                JDAuthHelper.recordAuthSucceeded(activity);
                if (callback != null) {
                    callback.onAuthSuccess();
                }
            }

            @Override
            public void authFailed(int errorCode) {
                OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                JDAuthHelper.recordAuthfailed(activity);
                if (callback != null) {
                    // The SDK error code is not passed on; callers always see -1 and "failed".
                    callback.onAuthFailed(-1, "failed");
                }
            }
        });
        return true;
    }

    //添加购物车
    static boolean add2Cart(Activity activity, String[] skuids, int[] buyNums, final CartManager.ActionCallback callback) {
        // A null or empty array on either side rejects the request before the SDK is touched.
        if (skuids == null || skuids.length == 0 || buyNums == null || buyNums.length == 0) {
            return false;
        }
        KeplerApiManager webViewService = KeplerApiManager.getWebViewService();
        if (null == webViewService) {
            return false;
        }
        webViewService.add2Cart(activity, skuids, buyNums, new ActionCallBck() {
            @Override
            public boolean onErrCall(int resultCode, String message) {
                if (callback != null) {
                    callback.onError(resultCode, message);
                }
                return false;
            }

            @Override
            public boolean onDateCall(int code, String message) {
                if (callback != null) {
                    // Success is reported with code 0, whatever code the SDK passed.
                    callback.onSuccess(0, message);
                }
                return true;
            }
        });
        return true;
    }
}
