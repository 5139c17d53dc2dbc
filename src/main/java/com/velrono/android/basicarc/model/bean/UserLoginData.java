package com.velrono.android.basicarc.model.bean;

/**
 * The app account's name and password, kept after a login that named them.
 */
public class UserLoginData {
    public final String username;
    public final String pwd;

    public UserLoginData(String username, String pwd) {
        this.username = username;
        this.pwd = pwd;
    }
}
