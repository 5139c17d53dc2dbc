/*
 * Forwards each onAvailable network to the callback as a success: a null code, the address and the
 * network to bind to.
 */
package cn.jiguang.verifysdk.network;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

/**
 * Reports the cellular network that the NetworkRequest brought up.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class NetworkRequestCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkCallback callback;
    private final String address;

    NetworkRequestCallback(NetworkCallback callback, String address) {
        this.callback = callback;
        this.address = address;
    }

    @Override
    public void onAvailable(Network network) {
        // A null callback makes the notice a no-op.
        if (callback != null) {
            callback.onResult(null, address, network);
        }
    }
}
