/*
 * Reads the CU SDK's access code reply into the AuthResult it was given and answers the session. A
 * parsed success sets operator CU with the access code as message and sends 2000. A failed parse
 * or any exception sends 2, and an exception's text is kept as the result's message.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

/**
 * CU access code reply: 2000 with the code as message, else what=2.
 */
class AccessCodeResultListener implements ResultListener {
    final AuthResult result;
    final Session request;

    AccessCodeResultListener(UnicomAuthManager manager, AuthResult result, Session request) {
        this.result = result;
        this.request = request;
    }

    @Override
    public void onResult(String reply) {
        try {
            JLogger.d("JVerificationInterface", "cu getAccessCode result received");
            // parseLoginResult needs resultCode 0 and a resultData object, and sets the result's
            // code and message either way.
            if (result.parseLoginResult(new JSONObject(reply))) {
                request.operator = "CU";
                request.message = result.token;
                request.sendMessage(2000);
                return;
            }
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "cucc getAccessCode e: " + e);
            // Throwable also covers a reply that is not JSON at all.
            result.message = e.toString();
        }
        request.sendMessage(2);
    }
}
