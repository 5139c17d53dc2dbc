/*
 * Wraps the Kepler login check so that a silent access switch and a stored timestamp can force
 * authorization before a page opens. needAuth decides from the configured interval whether to
 * prompt. jdAuth first checks the login state: if already logged in it reports success at once,
 * otherwise it starts the SDK login and reports its result to an AuthCallback. Each step is logged
 * through the record methods, and jdAuth also writes the timestamp that needAuth later reads.
 */
package com.velrono.android.basicarc.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.system.AppRunningInfoStatus;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.constants.Const;
import com.velrono.android.basicarc.silent.access.JDSilentAccessManager;
import com.velrono.android.basicarc.silent.access.bean.SilentAccessBean;
import com.velrono.android.basicarc.util.VelronoUtils;
import com.velrono.android.module.appstate.OpenThirdPartyManager;
import com.velrono.android.module.appstate.SwitchType;
import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;

import java.util.HashMap;
import java.util.Map;

public class JDAuthHelper {

    /**
     * Returns true only when the bean exists, its interval is positive, the switch is open and
     * more seconds have passed since the last jdAuth than the interval. Example: interval 3600,
     * last auth 1000, now 5000 gives 4000 > 3600, so true. With no stored time the default 0 is
     * used, so the first check passes.
     */
    public static boolean needAuth() {
        SilentAccessBean jdbean = JDSilentAccessManager.getInstance().getBean();
        if (jdbean != null && jdbean.getIntervalAuth() > 0) {
            long intervalAuth = jdbean.getIntervalAuth();
            long jdLastAuthTime = VelronoPerference.getLong(VelronoApplication.instance, "jd_auth_interval", 0);
            return JDSilentAccessManager.getInstance().switchOpened() && VelronoUtils.getCurrentTimeSeconds() - jdLastAuthTime > intervalAuth;
        }
        return false;
    }

    public static void jdAuth(final Activity activity, final AuthCallback callback) {
        // The time is saved before the check runs, so needAuth stays false for the next interval
        // whatever the login outcome.
        VelronoPerference.saveLong(VelronoApplication.instance, "jd_auth_interval", VelronoUtils.getCurrentTimeSeconds());

        KeplerApiManager.getWebViewService().checkLoginState(new ActionCallBck() {
            @Override
            public boolean onDateCall(int status, String result) {
                // Already logged in, so no login screen is shown and the caller is told of success
                // straight away.
                recordAuthOwned(activity);//代表所有人：自己已授权
                if (callback != null) {
                    callback.authSuccess();
                }
                return false;
            }

            @Override
            public boolean onErrCall(int status, String result) {
                // The before and after calls are made back to back with code 1 before the login is
                // started.
                AppRunningInfoStatus.defaultStatusObj().beforeOpenJD();
                AppRunningInfoStatus.defaultStatusObj().afterOpenJD(1);
                recordAuthCheckFail(activity);//代表所有人：自己未授权
                OpenThirdPartyManager.getInstance().dispatchSDKCalled(SwitchType.TYPE_JD);
                recordAuthLogin(activity);//代表所有人
                // Login is started only from this error path, and its result is passed to the
                // caller's callback.
                KeplerApiManager.getWebViewService().login(activity, new LoginListener() {

                    @Override
                    public void authSuccess() {
                        OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                        recordAuthSucceeded(activity);//代表所有人
                        if (callback != null) {
                            callback.authSuccess();
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(Const.ACTION_REFETCH_SHOP_INFO_SILENT));
                        }
                    }

                    @Override
                    public void authFailed(int errorCode) {
                        OpenThirdPartyManager.getInstance().dispatchSDKCallback(SwitchType.TYPE_JD, false);
                        recordAuthfailed(activity);//代表所有人
                        if (callback != null) {
                            callback.authFail();
                        }
                    }
                });
                return false;
            }
        });
    }

    /**
     * jdAuth calls exactly one of these methods per login attempt, and skips the call when the
     * callback is null.
     */
    public interface AuthCallback {
        void authSuccess();

        void authFail();
    }

    //记录所有人状况
    public static void recordAuthOwned(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("state", "owned");
        UserActLogCenter.onEvent(context, "KeplerAuthCheck", map);
    }

    public static void recordAuthCheckFail(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("state", "checkFail");
        UserActLogCenter.onEvent(context, "KeplerAuthCheck", map);
    }


    /**
     * Logs the login attempt without a parameter map, unlike the other record methods.
     */
    public static void recordAuthLogin(Context context) {
        UserActLogCenter.onEvent(context, "KeplerAuthLogin");
    }

    public static void recordAuthSucceeded(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("state", "success");
        UserActLogCenter.onEvent(context, "KeplerAuth", map);
    }

    public static void recordAuthfailed(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("state", "error");
        UserActLogCenter.onEvent(context, "KeplerAuth", map);
    }
}
