package com.velrono.android.basicarc.model.bean;

/**
 * The signed-in user, as the backend answers a login: id -1 while no user is signed in.
 */
public class UserOAuthData {
    public long id = -1L;
    public String verifyCode;
    public String username;
}
