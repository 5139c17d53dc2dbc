package com.velrono.android.basicarc.model.bean;

/**
 * The app's user that a union login signs in: the backend's answer.
 */
public class UserOAuthData {
    private long uid;
    private String username;

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }
}
