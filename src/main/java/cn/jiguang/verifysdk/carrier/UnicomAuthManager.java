/*
 * Singleton wrapping the carrier's UniAuthHelper for three flows: access code, phone-info
 * pre-login and login token. getPhoneInfo either serves a still-valid cached result or starts a
 * query whose default listener fills the cache and token. loginAuth then checks that cache to
 * choose between requesting a login token and failing at once. pendingRequest and listener hold
 * the single login in progress and are shared, under lock, with the timeout handler and the login
 * callback.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.utils.JLogger;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.UniAuthHelper;

public class UnicomAuthManager {
    /**
     * getInstance reads this field without locking, so volatile makes a fully built instance
     * visible to other threads.
     */
    private static volatile UnicomAuthManager instance;
    private UniAuthHelper authHelper;
    private String appId;

    Context appContext;

    /**
     * This is the token from the last successful pre-login, which is sent back to the helper when
     * asking for the login token.
     */
    String token;
    VerifyListener listener;
    cn.jiguang.verifysdk.session.Session pendingRequest;

    TimedCache<cn.jiguang.verifysdk.session.AuthResult> cache = new AuthResultCache();

    /**
     * Timeout messages are handled on the main looper, whichever thread starts the login.
     */
    Handler handler = new AuthTimeoutHandler(this, Looper.getMainLooper());
    final Object lock = new Object();

    private UnicomAuthManager(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * Creation uses double-checked locking. If the helper cannot be obtained, the error is logged
     * and null is returned, and the next call tries again.
     */
    public static UnicomAuthManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UnicomAuthManager.class) {
                if (instance == null) {
                    try {
                        UniAuthHelper authHelper = UniAuthHelper.getInstance(context);
                        UnicomAuthManager manager = new UnicomAuthManager(context);
                        manager.authHelper = authHelper;
                        instance = manager;
                    } catch (Throwable e) {
                        JLogger.e("JVerificationInterface","init cucc sdk failed:" + e);
                    }
                }
            }
        }
        return instance;
    }

    public void clearCache() {
        cache.set(null);
        token = null;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void getLoginToken(String appId, String appKey, VerifyListener listener) {
        // pendingRequest must already be set (loginAuth sets it), otherwise this line throws. Each
        // login attempt gets a fresh result object.
        pendingRequest.reportRecord.cuResult = new cn.jiguang.verifysdk.session.AuthResult("CU");
        // message 2005 reports a timeout if no login result arrives within 15 seconds
        handler.sendEmptyMessageDelayed(2005, 1000 * 15);
        this.listener = listener;
        authHelper.getLoginToken(appId, appKey, token, new LoginResultListener(this));
    }

    public void getAccessCode(String appId, String appKey, final cn.jiguang.verifysdk.session.Session request) {
        final cn.jiguang.verifysdk.session.AuthResult authResult = new cn.jiguang.verifysdk.session.AuthResult("CU");

        try {
            request.reportRecord.cuResult = authResult;
            // Missing credentials are reported as 2006 on the result and code 2 on the request,
            // without calling the helper.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                authResult.code = 2006;
                authResult.message = "fetch config failed";
                request.sendMessage(2);
                return;
            }

            JLogger.i("JVerificationInterface", "start cu getAccessCode");
            authHelper.getAccessCode(appId, appKey, new AccessCodeResultListener(this, authResult, request));
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "cucc getAccessCode e:" + e);
            request.sendMessage(2);
        }
    }

    public void getPhoneInfo(final String appId, final String appKey, final cn.jiguang.verifysdk.session.Session request, final ResultListener resultListener) {
        cn.jiguang.verifysdk.session.AuthResult authResult;
        JLogger.i("JVerificationInterface", "CU start preGetPhoneInfo");
        // A valid cached pre-login result answers 7000 straight away, with no helper call.
        if (cache.isValid()) {
            authResult = cache.get();
        } else {

            request.reportRecord.cuResult = new cn.jiguang.verifysdk.session.AuthResult("CU");
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                request.reportRecord.cuResult.code = 2006;
                request.reportRecord.cuResult.message = "fetch config failed";
                request.sendMessage(7001);
                return;
            }

            // A caller-supplied listener replaces PreLoginResultListener, so its caching and
            // 7000/7001 handling are not used in that case.
            authHelper.getLoginPhone(appId, appKey, resultListener == null ? new PreLoginResultListener(this, request) : resultListener);
            return;
        }

        request.reportRecord.cuResult = authResult;
        request.operator = "CU";
        JLogger.i("JVerificationInterface", "CU start preGetPhoneInfo = " + authResult.phoneInfo);
        cn.jiguang.verifysdk.session.PhoneInfoStore.getInstance().save(appContext, authResult.phoneInfo, "CU");
        request.sendMessage(7000);
    }


    public void loginAuth(String appId, String appKey, final cn.jiguang.verifysdk.session.Session request) {
        JLogger.i("JVerificationInterface", "start cu loginAuth");
        // This is recorded before any check so that the timeout handler and the login callback can
        // find and clear it.
        pendingRequest = request;

        if (cache.isValid()) {
            // Removes any 2005 message queued on the request. If the request is already done,
            // nothing more is sent.
            request.removeMessages(2005);
            if (request.done) {
                return;
            }

            // A null listener means only the request receives the login outcome.
            getLoginToken(appId, appKey, null);
            return;
        }

        // an expired cached result and a missing one are reported with different codes
        request.operator = "CU";
        request.sendMessage(cache.get() != null ? 6006 : 6005);
    }
}
