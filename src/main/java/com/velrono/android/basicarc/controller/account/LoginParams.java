package com.velrono.android.basicarc.controller.account;

/**
 * What a login is given: the callback, and the app account's name and password when the user
 * typed them (kept after a successful login).
 */
public class LoginParams {
    private final LoginCallBack loginCallBack;
    private final String username;
    private final String pwd;

    public LoginParams(LoginCallBack loginCallBack, String username, String pwd) {
        this.loginCallBack = loginCallBack;
        this.username = username;
        this.pwd = pwd;
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public String getUsername() {
        return username;
    }

    public String getPwd() {
        return pwd;
    }
}
