/*
 * Wraps the AuthnHelper carrier SDK in a lazily created singleton that runs phone-info prefetch
 * and login for one Session at a time. startPreGetPhoneInfo either answers from tokenCache or
 * starts a CmTokenRequest, whose listener fills the session's report record. loginAuth sends a
 * login request only while that cache is valid. The session and lock fields are shared with
 * CmTokenListener, which delivers a login result only while session is non-null and then nulls it.
 * So getInstance must succeed, and loginAuth must set session, before that callback arrives.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import cn.jiguang.verifysdk.cmcc.CmTokenRequest;
import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.PhoneInfoStore;
import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

public class CmAuthManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    private static volatile CmAuthManager instance;
    private static Context appContext;
    private String appId;

    private CmAuthManager() { }

    AuthnHelper authnHelper;
    TimedCache<AuthResult> tokenCache = new CmAuthResultCache();
    Context context;
    Session session;
    final Object lock = new Object();


    /**
     * Returns null when AuthnHelper.getInstance throws. instance then stays null, so a later call
     * tries again. A null context still yields a manager, but with context and appContext left
     * unset.
     */
    public static CmAuthManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CmAuthManager.class) {
                if (instance == null) {
                    try {
                        AuthnHelper authnHelper = AuthnHelper.getInstance(context);

                        CmAuthManager manager = new CmAuthManager();
                        manager.authnHelper = authnHelper;

                        if (context != null) {
                            // context keeps the caller's object, while appContext holds its
                            // application context.
                            manager.context = context;
                            appContext = context.getApplicationContext();
                        }
                        instance = manager;
                    } catch (Throwable e) {
                        JLogger.e("JVerificationInterface", "init cmcc sdk failed:" + e);
                        return null;
                    }
                }
            }
        }

        return instance;
    }

    /**
     * Deletes the scrip held by the SDK and drops the cached AuthResult; CmTokenListener calls
     * this on code 103902.
     */
    public void clear() {
        authnHelper.delScrip();
        tokenCache.set(null);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Always passes isPreLogin false, so the cache is skipped and the scrip is kept; the answer
     * goes to a CmPhoneInfoListener.
     */
    public void preGetPhoneInfo(String appId, String appKey, Session session) {
        startPreGetPhoneInfo(false, appId, appKey, session, new CmPhoneInfoListener(this, session, appId, appKey));
    }

    public void setDebugMode(boolean debugModeOn) {
        if (authnHelper != null) {
            AuthnHelper.setDebugMode(debugModeOn);
        }
    }

    /**
     * With isPreLogin true and a valid cache, the cached AuthResult is reported with 7000 and no
     * SDK call is made. Otherwise a fresh AuthResult enters the report record before the config
     * check, so even the 2006 failure is reported. A null listener falls back to
     * CmPreLoginListener.
     */
    public void startPreGetPhoneInfo(boolean isPreLogin, String appId, String appKey, Session session, TokenListener listener) {
        JLogger.d("JVerificationInterface", "CM start preGetPhoneInfo");

        if (isPreLogin && tokenCache.isValid()) { // 检查缓存
            AuthResult result = tokenCache.get();
            session.reportRecord.cmResult = result;
            session.operator = "CM";
            PhoneInfoStore.getInstance().save(context, result.phoneInfo, "CM");
            session.sendMessage(7000);
            return;
        }

        if (isPreLogin) {
            // A prelogin without a usable cache drops the old scrip first.
            authnHelper.delScrip();
        }

        AuthResult result = new AuthResult("CM");

        try {
            authnHelper.SMSAuthOn(false);

            session.reportRecord.cmResult = result;
            // A missing appId or appKey fails with 2006 and then 7001, before any SDK request.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                result.code = 2006;
                result.message = "fetch config failed";
                session.sendMessage(7001);
                return;
            }

            CmTokenRequest.getPhoneInfo(context, appId, appKey, listener == null ? new CmPreLoginListener(this, session) : listener);
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "cmcc getToken e:" + e);
            session.sendMessage(7001);
        }
    }

    public JSONObject getNetworkType(Context context) {
        return authnHelper != null ? authnHelper.getNetworkType(context) : null;
    }

    public void loginAuth(String appId, String appKey, Session session) {
        JLogger.i("JVerificationInterface", "start cm loginAuth");

        // Stored first, because CmTokenListener only delivers a result while manager.session is
        // non-null.
        this.session = session;
        // 关闭短信验证
        authnHelper.SMSAuthOn(false);
        // 1.检查缓存
        if (tokenCache.isValid()) {

            // A session that is already done gets no login request, but it stays stored in
            // session.
            if (session.done) {
                return;
            }

            // 2. 请求登录
            AuthResult result = new AuthResult("CM");
            // A new AuthResult, not the cached one, collects the login response through
            // CmLoginRequest.
            session.operator = "CM";
            session.reportRecord.cmResult = result;
            CmTokenRequest.loginAuth(context, appId, appKey, new CmLoginRequest(this, result, session));
        } else {
            authnHelper.delScrip();
            session.operator = "CM";
            // Sends 6006 when an entry is stored but isValid is false, and 6005 when nothing is
            // stored; the scrip is deleted in both cases.
            session.sendMessage(tokenCache.get() != null ? 6006 : 6005);
        }
    }
}
