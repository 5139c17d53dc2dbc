/*
 * Handles the phone-info JSON for one pre-login request. On success it keeps the token on the
 * manager, caches the parsed result, saves the phone info under operator CU and answers 7000.
 * Failures answer 2017 or 6006 depending on the message text, otherwise 7001, and any exception
 * also gives 7001.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.session.Session;
import cn.jiguang.verifysdk.utils.JLogger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

class PreLoginResultListener implements ResultListener {
    final UnicomAuthManager manager;
    final Session request;

    PreLoginResultListener(final UnicomAuthManager manager, final Session request){
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onResult(String result) {
        try {
            JLogger.d("JVerificationInterface","cu preGetPhoneInfo result received");
            JSONObject object = new JSONObject(result);
            cn.jiguang.verifysdk.session.AuthResult authResult = request.reportRecord.cuResult;
            if (authResult.parsePhoneInfoResult(object)) {
                // getLoginToken later passes this stored token back to the helper, and clearCache
                // resets it.
                manager.token = authResult.token;
                manager.cache.set(authResult);
                cn.jiguang.verifysdk.session.PhoneInfoStore.getInstance().save(manager.appContext, authResult.phoneInfo, "CU");
                request.operator = "CU";
                // The request's token field carries the phone info value, not the login token.
                request.token = authResult.phoneInfo;
                request.sendMessage(7000);
                return;
            }

            if (authResult.message != null) {
                request.message = authResult.message;
                if (authResult.message.contains("\u9a8c\u7b7e\u5931\u8d25") || authResult.message.contains("\u5e94\u7528\u65e0\u6548")) {
                    request.sendMessage(2017);
                    return;
                }

                if (authResult.message.contains("\u514d\u8d39\u767b\u9646\u5931\u8d25,\u65e0\u6cd5\u81ea\u52a8\u83b7\u53d6\u767b\u9646\u51ed\u636e")) {
                    manager.clearCache();
                    request.sendMessage(6006);
                    return;
                }
            }

            request.sendMessage(7001);
        } catch (Throwable e) {
            JLogger.e("JVerificationInterface","cucc getAccesscode e: " + e);
            request.sendMessage(7001);
        }
    }
}
