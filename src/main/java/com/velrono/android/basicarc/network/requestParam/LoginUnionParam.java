/*
 * Carries a union login or registration request. Its fields are set before sending and go out as a
 * POST form, while the URL and common GET parameters come from the base class; the caller must set
 * the API path.
 */
package com.velrono.android.basicarc.network.requestParam;

import android.content.Context;
import android.os.Bundle;

/**
 * A union login or registration: the third-party token, its type, the openid and the username,
 * sent as a POST form.
 */
public class LoginUnionParam extends AbstractCommonServerParams {
    private String oauth_token;
    private String type;
    private String openid;
    private String username;

    public LoginUnionParam(Context context) {
        super(context);
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    protected Bundle createPostRequestBundle() {
        // A field left unset goes in as null, and VelronoHttpClient then sends it as an empty
        // value.
        Bundle form = new Bundle();
        form.putString("oauth_token", oauth_token);
        form.putString("type", type);
        form.putString("openid", openid);
        form.putString("username", username);
        return form;
    }
}
