/*
 * Opens Kepler-backed pages (URL pages and the cart, native or web) and runs a rate-limited login
 * flow for the app's Kepler user. openJdApp may first run JDAuthHelper's interval-based
 * authorization, then opens the URL either way. handleAuth checks the login state, limits login
 * prompts per day using a stored date and count, and reports results to an OnAuthListener on the
 * UI thread. Open, cart and auth outcomes are logged as user events, and the running-status and
 * third-party dispatch calls are made around each SDK call.
 */
package com.velrono.android.basicarc.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.IntRange;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.system.AppRunningInfoStatus;
import com.velrono.android.basicarc.constants.Const;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.basicarc.util.TimeUtil;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.module.appstate.OpenThirdPartyManager;
import com.velrono.android.module.appstate.SwitchType;
import com.velrono.android.module.webview.EvokeThirdAppLogUtils;
import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class JDSDKManager {

    public static final String JD_PACKAGE_NAME = "com.jingdong.app.mall";
    /**
     * Passed as the timeout argument to the SDK open calls.
     */
    private static final int TIMEOUT = 15;
    private static final String VELRONO_APP_ID = "YOUR_KEPLER_APP_ID";
    private static JDSDKManager INSTANCE;
    /**
     * Preference keys holding the date of the last login prompt and how many prompts have been
     * made on that date.
     */
    private static final String AUTH_DATE = "jd_auth_date";
    private static final String AUTH_TIMES = "jd_auth_times";
    /**
     * Values for the "state" field of the jd_kpl_authorization event.
     */
    private static final String UA_SUCCESS = "success";
    private static final String UA_FAIL = "fails";

    private static final String EVENT_SHOW_CART_TYPE_NATIVE = "native";
    private static final String EVENT_SHOW_CART_TYPE_H5 = "h5";
    private static final String EVENT_SHOW_CART_STATE_SUC = "suc";
    private static final String EVENT_SHOW_CART_STATE_FAIL = "fail";

    /**
     * Sets the back tag ID once, when the single instance is first created.
     */
    private JDSDKManager() {
        KeplerGlobalParameter.getSingleton().setJDappBackTagID(VELRONO_APP_ID);
    }

    /**
     * Double-checked locking, so the constructor runs at most once under normal use.
     */
    public static JDSDKManager getInstance() {
        if (INSTANCE == null) {
            synchronized (JDSDKManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new JDSDKManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 打开京东url，需要授权时先进行授权
     */
    public boolean openJdApp(Context context, String url, @IntRange(from = 0, to = 1) final int from) {
        // Returns true as soon as context and url are non-empty, before any page opens; the open
        // itself finishes later through openAppAction, and an exception during the auth or open
        // step is printed and still gives true. from picks the log tag: 0 gives jdsdk_ifanli, any
        // other value gives jdsdk_webview.
        if (context != null && !TextUtils.isEmpty(url)) {
            final OpenAppAction openAppAction = new OpenAppAction() {
                @Override
                public void onStatus(int status) {
                    // Status 3 is logged as success and dispatched as true, status 1 is ignored,
                    // and any other status is logged as failure with afterOpenJD(2).
                    switch (status) {
                        case 3:
                            //打开成功
                            EvokeThirdAppLogUtils.recordEvokeThirdApp(1, 2, from == 0 ? "jdsdk_ifanli" : "jdsdk_webview", url);
                            AppRunningInfoStatus.defaultStatusObj().afterOpenJD(1);
                            OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, true);
                            break;
                        case 1:
                            //不处理
                            break;
                        default:
                            EvokeThirdAppLogUtils.recordEvokeThirdApp(0, 2, from == 0 ? "jdsdk_ifanli" : "jdsdk_webview", url);
                            AppRunningInfoStatus.defaultStatusObj().afterOpenJD(2);
                            OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                            break;
                    }
                }
            };
            try {
                // Auth needs an Activity, so other contexts skip it even when it is due. Both
                // callback branches open the page, so a failed login only delays the open.
                if (context instanceof Activity && JDAuthHelper.needAuth()) {
                    //需要进行授权
                    JDAuthHelper.jdAuth((Activity) context, new JDAuthHelper.AuthCallback() {
                        @Override
                        public void authSuccess() {
                            openJDUrlPage(context, url, openAppAction, from);
                        }

                        @Override
                        public void authFail() {
                            //授权失败也继续打开
                            openJDUrlPage(context, url, openAppAction, from);
                        }
                    });
                } else {
                    //不需授权
                    VelronoLog.e("dev_user", "授权访问拒绝");
                    openJDUrlPage(context, url, openAppAction, from);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the start of the open before the SDK call, so the status and dispatch handlers see a
     * matching begin for the onStatus result.
     */
    private void openJDUrlPage(Context context, String url, OpenAppAction openAppAction, int from) {
        try {
            AppRunningInfoStatus.defaultStatusObj().beforeOpenJD();
            OpenThirdPartyManager.getInstance().dispatchSDKCalled(SwitchType.TYPE_JD);
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            keplerAttachParameter.setCustomerInfo("customerinfo");
            KeplerApiManager.getWebViewService().openJDUrlPage(url, keplerAttachParameter, context, openAppAction, TIMEOUT);
        } catch (KeplerBufferOverflowException | JSONException e) {
            // Only these two SDK exceptions are caught here and logged with code 2; anything else
            // goes up to openJdApp's catch.
            EvokeThirdAppLogUtils.recordEvokeThirdApp(2, 2, from == 0 ? "jdsdk_ifanli" : "jdsdk_webview", url);
        }
    }

    /**
     * 判断是否安装京东App
     */
    public static boolean isJdInstalled() {
        try {
            // Counts as installed only if the package is found and its version code is at least
            // 20450; any lookup error, including a missing package, returns false.
            PackageInfo info = VelronoApplication.instance.getPackageManager().getPackageInfo(JD_PACKAGE_NAME, PackageManager.GET_CONFIGURATIONS);
            if (info == null) {
                return false;
            }
            if (Utils.getVersionCode(info) < 20450) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Success is logged as soon as the SDK call returns without throwing, not when the page
     * actually appears.
     */
    public void openCartWebViewPage() {
        try {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            keplerAttachParameter.setCustomerInfo("customerinfo");
            KeplerApiManager.getWebViewService().openCartWebViewPage(keplerAttachParameter);
            recordShowCartState(EVENT_SHOW_CART_TYPE_H5, EVENT_SHOW_CART_STATE_SUC, null);
        } catch (Exception e) {
            e.printStackTrace();
            recordShowCartState(EVENT_SHOW_CART_TYPE_H5, EVENT_SHOW_CART_STATE_FAIL, e.getMessage());
        }
    }

    public void openCartPage() {
        try {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            keplerAttachParameter.setCustomerInfo("customerinfo");
            // The cart result is logged from the reported status: 3 is success, 1 is ignored, and
            // any other status is logged as failure with the status in errMsg.
            OpenAppAction openAppAction = new OpenAppAction() {
                @Override
                public void onStatus(int status) {
                    switch (status) {
                        case 1:
                            break;
                        case 3:
                            recordShowCartState(EVENT_SHOW_CART_TYPE_NATIVE, EVENT_SHOW_CART_STATE_SUC, null);
                            break;
                        default:
                            recordShowCartState(EVENT_SHOW_CART_TYPE_NATIVE, EVENT_SHOW_CART_STATE_FAIL, "status=" + status);
                            break;
                    }
                }
            };
            // Uses the application instance as context, so no Activity is needed.
            KeplerApiManager.getWebViewService().openCartPage(keplerAttachParameter, VelronoApplication.instance, openAppAction, TIMEOUT);
        } catch (Exception e) {
            e.printStackTrace();
            recordShowCartState(EVENT_SHOW_CART_TYPE_NATIVE, EVENT_SHOW_CART_STATE_FAIL, e.getMessage());
        }
    }

    /**
     * Each listener result from the Activity path goes through runOnUiThread, but a non-Activity
     * context gets authCanceled directly on the caller's thread.
     */
    public void handleAuth(Context context, OnAuthListener onAuthListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            KeplerApiManager.getWebViewService().checkLoginState(new ActionCallBck() {
                @Override
                public boolean onDateCall(int status, String result) {
                    JDAuthHelper.recordAuthOwned(activity);
                    callbackSuccessOnUiThread(activity, onAuthListener);
                    return false;
                }

                @Override
                public boolean onErrCall(int status, String result) {
                    AppRunningInfoStatus.defaultStatusObj().beforeOpenJD();
                    AppRunningInfoStatus.defaultStatusObj().afterOpenJD(1);
                    JDAuthHelper.recordAuthCheckFail(activity);//代表所有人：自己未授权
                    // The stored date and count plus the configured daily limit decide whether
                    // this failed check may open the login screen.
                    int date = VelronoPerference.getInt(VelronoApplication.instance, AUTH_DATE, 0);
                    int nowDate = TimeUtil.getNowDate();
                    int times = VelronoPerference.getInt(VelronoApplication.instance, AUTH_TIMES, 0);
                    int jdauthTime = VelronoApplication.configResource.getGeneral().getJdkeplerAuthTimes();
                    // Example: limit 3, stored date today and count 2 gives 3 > 2, so login starts
                    // and the count becomes 3; the next check today gives 3 > 3, false, and is
                    // canceled. On a new date the check passes and the count restarts at 1.
                    if (isNeedAuth(date, nowDate, times, jdauthTime)) {
                        callbackStartOnUiThread(activity, onAuthListener);
                        int timesResult = updateAuthTimes(date, nowDate, times);
                        jdLoginWithTimes(activity, onAuthListener, timesResult);
                    } else {
                        callbackCanceledOnUiThread(activity, onAuthListener);
                    }
                    return false;
                }
            });
        } else {
            // No listener result is sent for a non-Activity context when the listener is null.
            if (onAuthListener != null) {
                onAuthListener.authCanceled();
            }
        }

    }

    /**
     * times is the prompt count for the day, only used as reqtimes in the event log.
     */
    private void jdLoginWithTimes(final Activity activity, final OnAuthListener onAuthListener, final int times) {
        OpenThirdPartyManager.getInstance().dispatchSDKCalled(SwitchType.TYPE_JD);
        JDAuthHelper.recordAuthLogin(activity);//代表所有人
        KeplerApiManager.getWebViewService().login(activity, new LoginListener() {

            @Override
            public void authSuccess() {
                OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                JDAuthHelper.recordAuthSucceeded(activity);//代表所有人
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(Const.ACTION_REFETCH_SHOP_INFO_SILENT));
                recordJdAuth(UA_SUCCESS, times);
                // Success resets the count to 0 but keeps the stored date, so more prompts are
                // allowed on the same day.
                VelronoPerference.saveInt(VelronoApplication.instance, AUTH_TIMES, 0);
                callbackSuccessOnUiThread(activity, onAuthListener);
            }

            @Override
            public void authFailed(int errorCode) {
                OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                JDAuthHelper.recordAuthfailed(activity);//代表所有人
                recordJdAuth(UA_FAIL, times);
                callbackFailOnUiThread(activity, onAuthListener);
            }
        });
    }

    /**
     * These four helpers post to the UI thread because the SDK callbacks may arrive on another
     * thread, and they check the listener for null there.
     */
    private void callbackStartOnUiThread(Activity activity, OnAuthListener onAuthListener) {
        activity.runOnUiThread(() -> {
            if (onAuthListener != null) onAuthListener.authStart();
        });
    }

    private void callbackCanceledOnUiThread(Activity activity, OnAuthListener onAuthListener) {
        activity.runOnUiThread(() -> {
            if (onAuthListener != null)
                onAuthListener.authCanceled();
        });
    }

    private void callbackSuccessOnUiThread(Activity activity, OnAuthListener onAuthListener) {
        activity.runOnUiThread(() -> {
            if (onAuthListener != null)
                onAuthListener.authSuccess();
        });
    }

    private void callbackFailOnUiThread(Activity activity, OnAuthListener onAuthListener) {
        activity.runOnUiThread(() -> {
            if (onAuthListener != null)
                onAuthListener.authFail();
        });
    }


    /**
     * 更新请求自己的次数
     *
     * @param date
     * @param nowDate
     * @param times
     * @return 新累计的次数
     */
    private int updateAuthTimes(int date, int nowDate, int times) {
        // The date is always overwritten with today. The count goes up by one on the same date,
        // otherwise it restarts at 1, and the new count is saved and returned.
        VelronoPerference.saveInt(VelronoApplication.instance, AUTH_DATE, nowDate);
        if (date == nowDate) {
            times = times + 1;
        } else {
            times = 1;
        }
        VelronoPerference.saveInt(VelronoApplication.instance, AUTH_TIMES, times);
        return times;
    }

    /**
     * Removing both keys makes the next check read date 0 and count 0, so the daily limit starts
     * over.
     */
    public void clearAuthInfo() {
        VelronoPerference.remove(VelronoApplication.instance, AUTH_DATE);
        VelronoPerference.remove(VelronoApplication.instance, AUTH_TIMES);
    }


    /**
     * 请求自己的时候才会调用这个方法来判断是否走流程
     *
     * @param date
     * @param nowDate
     * @param times
     * @param jdauthTime
     */
    private boolean isNeedAuth(int date, int nowDate, int times, int jdauthTime) {
        // Needs the switch open and a positive limit, then passes on any date other than the
        // stored one, or on the same date while the count is below the limit. A limit of 0 or less
        // turns prompting off.
        return !authSwitchClosed() && jdauthTime > 0 && (nowDate != date || (jdauthTime > times));
    }


    /**
     * A config value of 1 closes the prompt; any other value leaves it open.
     */
    public boolean authSwitchClosed() {
        return VelronoApplication.configResource.getSwitchs().getCloseJdkeplerAuth() == 1;
    }


    private void recordJdAuth(String state, int times) {
        // reqtimes records which prompt of the day this was.
        Map<String, String> map = new HashMap<String, String>(2);
        map.put("state", state);
        map.put("reqtimes", String.valueOf(times));
        UserActLogCenter.onEvent(VelronoApplication.instance, "jd_kpl_authorization", map);
    }


    private void recordShowCartState(String type, String state, String errMsg) {
        Map<String, String> map = new HashMap<String, String>(3);
        map.put("type", type);
        map.put("state", state);
        // A null or empty message, such as an exception without one, is left out of the map.
        if (!TextUtils.isEmpty(errMsg)) {
            map.put("errMsg", errMsg);
        }
        UserActLogCenter.onEvent(VelronoApplication.instance, "show_jd_cart", map);
    }

    /***
     * 处理授权的接口，如果已经授权，直接返回成功
     * 如果未授权请求N次后可以取消授权，通过返回的各种状态继续进行后续操作
     */
    public interface OnAuthListener {
        /**
         * authStart is sent only when a login screen is about to open, never when the user is
         * already logged in.
         */
        void authStart();

        void authSuccess();

        void authFail();

        void authCanceled();
    }

}
