/*
 * Parses the CtAuth prelogin reply into the AuthResult that preGetPhoneInfo placed in
 * session.reportRecord.ctResult. On success it caches that result and stores its token on the
 * manager for a later loginAuth; otherwise it reports a failure code.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.PhoneInfoStore;
import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

class CtPreLoginListener implements ResultListener { // CTCC Prelogin Response

    final CtAuthManager manager;
    final Session session;
    final Context context;

    CtPreLoginListener(CtAuthManager manager, Session session, Context context) {
        this.manager = manager;
        this.session = session;
        this.context = context;
    }

    @Override
    public void onResult(String result) {
        try {
            JLogger.i("JVerificationInterface", "ct prelogin get result");
            JSONObject json = new JSONObject(result);
            AuthResult authResult = session.reportRecord.ctResult;
            if (authResult.parseCtPreLogin(json)) {
                // The cache, the manager's token and the stored phone info are all updated before
                // 7000 is sent.
                manager.tokenCache.set(authResult);
                manager.token = authResult.token;
                PhoneInfoStore.getInstance().save(context, authResult.phoneInfo, "CT");
                // The operator comes from the parsed result rather than a fixed "CT".
                session.operator = authResult.operator;
                session.sendMessage(7000);
            } else {
                // Codes in retryCodes give 2017, and any other failure gives 7001. A reply that is
                // not JSON throws and also ends in 7001.
                if (manager.retryCodes.contains(authResult.code)) {
                    session.sendMessage(2017);
                } else {
                    session.sendMessage(7001);
                }
            }
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "ct prelogin e: " + e);
            session.sendMessage(7001);
        }
    }
}
