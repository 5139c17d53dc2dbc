/*
 * Drives the CtAuth SDK for prefetch codes, phone-info prelogin and login, as a lazily created
 * singleton. preGetPhoneInfo caches the prelogin AuthResult and token through CtPreLoginListener.
 * loginAuth then sends that token in requestLogin, whose answer comes back through
 * CtLoginListener. The session, listener, token and tokenCache fields are shared with those
 * listeners and with CtTimeoutHandler. The lock lets only the first of the login reply and the
 * 15-second timeout reach the session.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.ctcc.PreCodeFetcher;
import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.PhoneInfoStore;
import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import java.util.List;

public class CtAuthManager {
    private static volatile CtAuthManager instance;
    /**
     * Codes for which the listeners send 2017 instead of a plain failure.
     */
    static final List<Integer> retryCodes = new RetryCodeList();

    private PreCodeFetcher preCodeFetcher;
    private CtAuth ctAuth;
    private String secret;
    Session session;
    final Object lock = new Object();
    TimedCache<AuthResult> tokenCache = new CtAuthResultCache();
    String token;
    VerifyListener listener;
    /**
     * Built on the main looper, so the 2005 timeout is handled on the main thread.
     */
    Handler handler = new CtTimeoutHandler(this, Looper.getMainLooper());

    private CtAuthManager() {}

    /**
     * A failed init only logs here; the method still returns instance, which is then null, and the
     * next call tries again.
     */
    public static CtAuthManager getInstance() {
        if (instance == null) {
            synchronized (CtAuthManager.class) {
                if (instance == null) {
                    try {
                        PreCodeFetcher preCodeFetcher = PreCodeFetcher.getInstance();
                        CtAuth ctAuth = CtAuth.getInstance();

                        CtAuthManager manager = new CtAuthManager();
                        manager.preCodeFetcher = preCodeFetcher;
                        manager.ctAuth = ctAuth;
                        instance = manager;
                    } catch (Throwable e) {
                        JLogger.e("JVerificationInterface", "init ctcc sdk failed:" + e);
                    }
                }
            }
        }

        return instance;
    }

    /**
     * A missing appId or appKey, or any throwable, ends with message 3. result is in the report
     * record before either case, and an exception's text goes into result.message.
     */
    public void getPreCode(Context context, String appId, String appKey, Session session) {
        AuthResult result = new AuthResult("CT");

        try {
            session.reportRecord.ctResult = result;
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                result.code = 2006;
                result.message = "fetch config failed";
                session.sendMessage(3);
                return;
            }

            JLogger.i("JVerificationInterface", "start ct getPreCode");
            preCodeFetcher.init(context, appId, appKey);
            preCodeFetcher.getPreCode(new CtPreCodeListener(this, result, session));
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "ctcc getPreCode e:" + e);
            result.message = e.toString();
            session.sendMessage(3);
        }
    }

    public void preGetPhoneInfo(Context context, String appId, String appKey, Session session, ResultListener listener) {
        JLogger.d("JVerificationInterface", "CT start preGetPhoneInfo");
        // A valid cache answers with 7000 without calling the SDK.
        if (tokenCache.isValid()) {
            AuthResult authResult = tokenCache.get();
            session.reportRecord.ctResult = authResult;
            PhoneInfoStore.getInstance().save(context, authResult.phoneInfo, "CT");
            session.operator = "CT";
            session.sendMessage(7000);
            return;
        }

        // CtPreLoginListener parses into session.reportRecord.ctResult, so this fresh AuthResult
        // must be in place before requestPreLogin.
        session.reportRecord.ctResult = new AuthResult("CT");
        ctAuth.init(context, appId, appKey, new CtInitListener(this));
        CtSetting setting = new CtSetting(10000, 10000, 20000);
        ctAuth.requestPreLogin(setting, listener == null ? new CtPreLoginListener(this, session, context) : listener);
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * Precondition: session must already be set, as loginAuth does, because its report record is
     * written first.
     */
    public void requestLogin(String accessToken, VerifyListener listener) {
        AuthResult result = new AuthResult("CT");
        session.reportRecord.ctResult = result;
        CtSetting setting = new CtSetting(6000, 6000, 12 * 1000);
        // Posted before the request. CtLoginListener removes it when a reply arrives; otherwise
        // CtTimeoutHandler ends the login after 15 seconds.
        handler.sendEmptyMessageDelayed(2005, 15 * 1000);

        this.listener = listener;
        ctAuth.requestLogin(accessToken, setting, new CtLoginListener(this, result));
    }

    /**
     * Dropping token as well leaves loginAuth nothing to send until the next successful prelogin.
     */
    public void clear() {
        tokenCache.set(null);
        token = null;
    }

    public void loginAuth(Context context, String appId, String appKey, Session session) {
        JLogger.d("JVerificationInterface", "CT start loginAuth");
        this.session = session;
        if (tokenCache.isValid()) {
            // Clears this session's pending 2005 messages on its own handler; the manager's
            // timeout is posted later, in requestLogin.
            session.removeMessages(2005);
            if (session.done) {
                return;
            }

            // Sends the token stored by CtPreLoginListener; with a null listener, only the session
            // receives the result.
            requestLogin(token, null);
        } else {
            session.operator = "CT";
            // Sends 6006 when an entry is stored but isValid is false, and 6005 when nothing is
            // stored.
            session.sendMessage(tokenCache.get() != null ? 6006 : 6005);
        }
    }
}
