/*
 * Ends a CtAuth login that got no reply within the delay set by requestLogin. On message 2005 it
 * signals the waiting VerifyListener and sends 2005 to the manager's session, clearing both under
 * the manager's lock so the login reply cannot also deliver.
 */
package cn.jiguang.verifysdk.carrier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CtTimeoutHandler extends Handler {

    final CtAuthManager manager;

    CtTimeoutHandler(CtAuthManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 电信登录超时
        if (msg.what == 2005) {
            // When no session is waiting, the listener is left untouched.
            if (manager.session != null) {
                synchronized (manager.lock) {
                    if (manager.listener != null) {
                        manager.listener.onResult(0, "", "");
                        manager.listener = null;
                    }
                    // Checked again inside the lock, because CtLoginListener may null it between
                    // the two checks.
                    if (manager.session != null) {
                        manager.session.sendMessage(msg.what);
                        manager.session = null;
                    }
                }
            }
        }
    }
}
