package cn.jiguang.verifysdk.network;

import android.net.Network;

/**
 * Told how forcing the mobile connection ended: a null code with the address (and, from
 * Lollipop on, the cellular network to bind to), or -1 with the reason.
 */
public interface NetworkCallback {
    void onResult(Integer code, String message, Network network);
}
