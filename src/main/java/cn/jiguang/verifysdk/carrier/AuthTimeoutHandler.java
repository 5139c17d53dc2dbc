/*
 * Turns the delayed 2005 message into a timeout for the manager's pending login: under the
 * manager's lock it calls back and clears the listener, then sends 2005 to the pending request and
 * clears it.
 */
package cn.jiguang.verifysdk.carrier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AuthTimeoutHandler extends Handler {
    final UnicomAuthManager manager;

    AuthTimeoutHandler(final UnicomAuthManager manager, final Looper looper) {
        super(looper);
        this.manager = manager;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The check is repeated inside the lock because the login callback may clear
        // pendingRequest first.
        if (msg.what == 2005 && manager.pendingRequest != null) {
            synchronized (manager.lock) {
                if (manager.listener != null) {
                    manager.listener.onResult(0, "", "");
                    manager.listener = null;
                }

                if (manager.pendingRequest != null) {
                    manager.pendingRequest.sendMessage(2005);
                    manager.pendingRequest = null;
                }
            }
        }
    }
}
