package cn.jiguang.verifysdk.carrier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the main looper and handles the 15 s CT login timeout.
 */
class CtTimeoutHandler extends Handler {

    final CtAuthManager outer;

    CtTimeoutHandler(CtAuthManager outer, Looper looper) {
        super(looper);
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 电信登录超时
        if (msg.what == 2005) {
            // The session is rechecked inside the lock, because a login reply may have taken it
            // meanwhile.
            if (outer.session != null) {
                synchronized (outer.lock) {
                    if (outer.listener != null) {
                        outer.listener.onResult(0, "", "");
                        outer.listener = null;
                    }
                    if (outer.session != null) {
                        // The session is told 2005 and then released.
                        outer.session.sendMessage(msg.what);
                        outer.session = null;
                    }
                }
            }
        }
    }
}
