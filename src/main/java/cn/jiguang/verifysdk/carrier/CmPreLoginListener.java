package cn.jiguang.verifysdk.carrier;

import com.cmic.sso.sdk.auth.TokenListener;

import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.PhoneInfoStore;
import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

/**
 * CM prelogin reply: on success the result is cached for a later loginAuth and 7000 is sent;
 * 103119 (app refused) gives 2017, anything else 7001.
 */
class CmPreLoginListener implements TokenListener {
    final CmAuthManager manager;
    final Session session;

    CmPreLoginListener(CmAuthManager manager, Session session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void onGetTokenComplete(int sdkRequestCode, JSONObject json) {
        try {
            JLogger.i("JVerificationInterface", "cm prelogin sdkRequestCode=" + sdkRequestCode);
            // Parses into the result that startPreGetPhoneInfo attached to the session.
            AuthResult result = session.reportRecord.cmResult;
            if (result.parseCmPreLogin(json)) {
                cache(result);
                PhoneInfoStore.getInstance().save(manager.context, result.phoneInfo, "CM");
                session.operator = "CM";
                session.token = result.phoneInfo;
                session.sendMessage(7000);
            } else {
                session.sendMessage(result.code == 103119 ? 2017 : 7001);
            }
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "cm prelogin e: " + e);
            session.sendMessage(7001);
        }
    }

    void cache(AuthResult result) {
        manager.tokenCache.set(result);
    }
}
