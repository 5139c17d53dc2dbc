/*
 * Run on a worker thread after HIPRI was requested: polls once a second until the HIPRI network
 * connects or the limit passes, then asks to route the host's int address over it. The callback
 * gets a null code with the address when routing succeeds, or -1 with the reason when it fails or
 * anything throws.
 */
package cn.jiguang.verifysdk.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.jiguang.verifysdk.utils.JLogger;

/**
 * Legacy path: waits for the HIPRI network that startUsingNetworkFeature asked for, then routes
 * the host's address through it and reports back.
 */
class ForceMobileTask implements Runnable {
    /**
     * At most 30 checks one second apart, so roughly 30 seconds of waiting.
     */
    private static final int MAX_WAIT_SECONDS = 30;
    private final ConnectivityManager connectivityManager;
    private final int ipv4;
    private final NetworkCallback callback;
    private final String address;

    ForceMobileTask(ConnectivityManager connectivityManager, int ipv4, NetworkCallback callback, String address) {
        this.connectivityManager = connectivityManager;
        this.ipv4 = ipv4;
        this.callback = callback;
        this.address = address;
    }

    @Override
    public void run() {
        try {
            // The state is checked before each sleep, so an already connected network skips the
            // wait entirely.
            for (int i = 0; i < MAX_WAIT_SECONDS && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState() != NetworkInfo.State.CONNECTED; i++) {
                Thread.sleep(1000);
            }
            // Tried even when the wait ran out without a connection; a refusal then shows up as
            // false.
            boolean routed = connectivityManager.requestRouteToHost(ConnectivityManager.TYPE_MOBILE_HIPRI, ipv4);
            JLogger.i("FroceMobileUtils", "requestRouteToHost result: " + routed);
            // With a null callback the outcome is only logged.
            if (callback != null) {
                if (routed) {
                    callback.onResult(null, address, null);
                } else {
                    callback.onResult(-1, "requestRouteToHost failed", null);
                }
            }
        } catch (Throwable e) {
            // Any failure, including an interrupted sleep, is reported as -1 with the exception's
            // text.
            JLogger.e("FroceMobileUtils", "force mobile e: " + e);
            if (callback != null) {
                callback.onResult(-1, e.toString(), null);
            }
        }
    }
}
