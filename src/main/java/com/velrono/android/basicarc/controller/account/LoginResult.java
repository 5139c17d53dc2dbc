/*
 * A mutable holder filled through its setters. Until a setter runs, the error code is 0 and the
 * message and user data are null, so these defaults alone do not mark success or failure.
 */
package com.velrono.android.basicarc.controller.account;

import com.velrono.android.basicarc.model.bean.UserOAuthData;

/**
 * The outcome of a login: the signed-in user, or the error code and message.
 */
public class LoginResult {
    private int errorCode;
    private String errorMsg;
    private UserOAuthData mUserOAuthData;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The user data is whatever setmUserOAuthData last stored, or null if it was never called.
     */
    public UserOAuthData getmUserOAuthData() {
        return mUserOAuthData;
    }

    public void setmUserOAuthData(UserOAuthData userOAuthData) {
        mUserOAuthData = userOAuthData;
    }
}
