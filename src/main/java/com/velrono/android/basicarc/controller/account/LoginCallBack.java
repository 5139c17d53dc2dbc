package com.velrono.android.basicarc.controller.account;

import com.velrono.android.basicarc.model.bean.AccessToken;

/**
 * The stages of a login, told on the main thread.
 */
public interface LoginCallBack {
    void onLoginStart();

    void onLoginEnd();

    void onLoginSuccess(LoginResult result);

    /** The error code and message are in the result. */
    void onLoginFailed(LoginResult result);

    /** No account is bound to the third-party account yet; the token holds what is known of it. */
    void onUnionLoginComplete(AccessToken token);
}
