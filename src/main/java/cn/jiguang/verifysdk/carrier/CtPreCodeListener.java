/*
 * Reads the CT SDK's pre code reply into the AuthResult it was given and answers the session. A
 * parsed success sets operator CT with the access code as message and sends 2000. A failed parse
 * or any exception sends 3, and an exception's text is kept as the result's message.
 */
package cn.jiguang.verifysdk.carrier;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

/**
 * CT pre code reply: 2000 with the access code as message, else what=3.
 */
class CtPreCodeListener implements ResultListener {
    final AuthResult result;
    final Session session;

    CtPreCodeListener(CtAuthManager manager, AuthResult result, Session session) {
        this.result = result;
        this.session = session;
    }

    @Override
    public void onResult(String reply) {
        try {
            JLogger.i("JVerificationInterface", "ct getPreCode result received");
            // parseCtPreLogin needs result 0 and a data object, and also stores the masked number
            // as phoneInfo.
            if (result.parseCtPreLogin(new JSONObject(reply))) {
                session.operator = "CT";
                session.message = result.token;
                session.sendMessage(2000);
                return;
            }
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface", "ctcc getPreCode e: " + e);
            result.message = e.toString();
        }
        session.sendMessage(3);
    }
}
