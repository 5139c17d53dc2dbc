package cn.jiguang.verifysdk.carrier;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.utils.JLogger;

/**
 * Logs the CT SDK's init reply; a refused app shows again in the prelogin reply.
 */
class CtInitListener implements ResultListener {
    CtInitListener(CtAuthManager manager) {
    }

    @Override
    public void onResult(String result) {
        JLogger.i("JVerificationInterface", "ct init result: " + result);
    }
}
