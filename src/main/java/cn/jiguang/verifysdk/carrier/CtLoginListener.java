/*
 * Handles the CtAuth login reply. It cancels the pending timeout, parses the JSON into the
 * AuthResult that requestLogin put in the report record, and maps the outcome to a code. Under the
 * manager's lock, it delivers that code once to the session and signals the VerifyListener once,
 * clearing both.
 */
package cn.jiguang.verifysdk.carrier;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

class CtLoginListener implements ResultListener { // CTLogin Response

    final CtAuthManager manager;
    final AuthResult result;

    CtLoginListener(CtAuthManager manager, AuthResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void onResult(String reply) {
        try {
            // Removed first, so the 15-second timeout cannot also fire for a reply that has
            // already arrived.
            manager.handler.removeMessages(2005);
            JLogger.i("JVerificationInterface", "ct login result received");
            JSONObject json = new JSONObject(reply);
            String msg = null;
            int retCode;
            if (result.parseCtLogin(json)) {
                msg = result.token;
                retCode = 6000;
            } else {
                // Retry codes give 2017 with msg null; 30901 clears the cache and token and gives
                // 6006; any other failure gives 6001 with the parsed message.
                if (manager.retryCodes.contains(result.code)) {
                    retCode = 2017;
                } else if (result.code == 30901) {
                    msg = null;
                    manager.clear();
                    retCode = 6006;
                } else {
                    msg = result.message;
                    retCode = 6001;
                }
            }

            synchronized (manager.lock) {
                if (manager.session != null) {
                    manager.session.message = msg;
                    manager.session.operator = "CT";
                    manager.session.sendMessage(retCode);
                    manager.session = null;
                }
                if (manager.listener != null) {
                    // The VerifyListener is only told that the request ended, always with code 0
                    // and empty strings.
                    manager.listener.onResult(0, "", "");
                    manager.listener = null;
                }
                // The cache is emptied for every reply that reaches this block, whether it
                // succeeded or not and whether or not a session was waiting.
                manager.tokenCache.set(null);
            }
        } catch (Throwable e) {
            // A reply that is not valid JSON lands here and sends 6001 outside the lock; the
            // VerifyListener is not called.
            JLogger.e("JVerificationInterface", "ct login e: " + e);
            if (manager.session != null) {
                manager.session.sendMessage(6001);
            }
        }
    }
}
