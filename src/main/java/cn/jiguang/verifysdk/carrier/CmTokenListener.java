/*
 * Turns the AuthnHelper login callback into one session message. It parses the JSON into the
 * CmLoginRequest's AuthResult and maps the outcome to a code. Under the manager's lock, it sends
 * that code only while the manager still holds a session, then clears that session so a repeated
 * callback sends nothing.
 */
package cn.jiguang.verifysdk.carrier;

import com.cmic.sso.sdk.auth.TokenListener;

import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

class CmTokenListener implements TokenListener { //  CMCC Login Response

    final CmLoginRequest owner;

    CmTokenListener(CmLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onGetTokenComplete(int sdkRequestCode, JSONObject result) {
        JLogger.i("JVerificationInterface", "cm login sdkRequestCode=" + sdkRequestCode);
        try {
            String msg = null;
            String operator = null;
            // Default for every failure code other than the two handled below; msg and operator
            // then stay null.
            int retCode = 6001;

            if (owner.result.parseCmLogin(result)) { // success
                msg = owner.result.token;
                operator = "CM";
                retCode = 6000;
            } else {

                if (owner.result.code == 103119) {
                    operator = "CM";
                    retCode = 2017;
                } else if (owner.result.code == 103902) {
                    // Clears the scrip and the cache before 6006 is reported.
                    owner.manager.clear();
                    operator = "CM";
                    retCode = 6006;
                }
            }

            synchronized (owner.manager.lock) {
                if (owner.manager.session != null) {
                    // The guard reads manager.session, but the fields are written to
                    // owner.session, the session this request was built with.
                    owner.session.message = msg;
                    owner.session.operator = operator;
                    owner.session.sendMessage(retCode);
                    owner.manager.session = null;
                }
            }
        } catch (Throwable e) {
            // The exception path sends 6001 without taking the lock and without clearing
            // manager.session.
            JLogger.e("JVerificationInterface", "cm login e: " + e);
            if (owner.session != null) {
                owner.session.sendMessage(6001);
            }
        }
    }
}
