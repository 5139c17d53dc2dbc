/*
 * Receives the login-token JSON from the carrier helper and cancels the 15-second timeout. It maps
 * the parsed result to a status code and, under the manager's lock, delivers it to the pending
 * request and then releases the stored listener. This callback and the timeout handler both null
 * out pendingRequest inside the lock, so whichever runs second finds it null and skips its send.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.utils.JLogger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

class LoginResultListener implements ResultListener {
    final UnicomAuthManager manager;

    LoginResultListener(final UnicomAuthManager manager) {
        this.manager = manager;
    }


    @Override
    public void onResult(String result) {
        try {
            manager.handler.removeMessages(2005);

            JLogger.d("JVerificationInterface","cu login result received");
            JSONObject object = new JSONObject(result);
            // If the timeout already cleared pendingRequest, this read throws; the catch block
            // then sends nothing because pendingRequest is null.
            cn.jiguang.verifysdk.session.AuthResult authResult = manager.pendingRequest.reportRecord.cuResult;
            String message = null;
            int code = 6000;
            // A successful parse gives 6000 with the token as message. Result code 1 gives 6001,
            // code 2 gives 6002, and anything else gives 6001.
            if (authResult.parseLoginResult(object)) {
                message = authResult.token;

            } else if (authResult.code == 1) {
                code = 6001;
                message = authResult.message;
                if (authResult.message != null) {
                    manager.pendingRequest.message = authResult.message;
                    // Code 1 is refined by the message text: either of two substrings gives 2017,
                    // and a third gives 6006 after the manager's cached result and token are
                    // cleared.
                    if (authResult.message.contains("\u9a8c\u7b7e\u5931\u8d25") || authResult.message.contains("\u5e94\u7528\u65e0\u6548")) {
                        code = 2017;
                    } else if (authResult.message.contains("\u514d\u8d39\u767b\u9646\u5931\u8d25,\u65e0\u6cd5\u81ea\u52a8\u83b7\u53d6\u767b\u9646\u51ed\u636e")) {
                        manager.clearCache();
                        code = 6006;
                    }
                }

            } else if (authResult.code == 2) {
                code = 6002;
                message = authResult.message;
            } else {
                code = 6001;
            }

            synchronized (manager.lock) {
                if (manager.pendingRequest != null) {
                    manager.pendingRequest.message = message;
                    manager.pendingRequest.operator = "CU";
                    manager.pendingRequest.sendMessage(code);
                    manager.pendingRequest = null;
                }

                if (manager.listener != null) {
                    manager.listener.onResult(0, "", "");
                    manager.listener = null;
                }
            }
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface","cucc loginAuth e: " + e);
            if (manager.pendingRequest != null) {
                manager.pendingRequest.sendMessage(6001);
            }
        }
    }
}
