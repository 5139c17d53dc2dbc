package com.velrono.android.basicarc.model.bean;

/**
 * What a third-party sign-in hands back: the provider's token, the provider type ("qq", "sina",
 * ...), the account's openid for this app and, once fetched, its nickname.
 */
public class AccessToken {
    public String token;
    public String type;
    public String openId;
    public String nickName;

    public AccessToken(String token, String type, String openId, String nickName) {
        this.token = token;
        this.type = type;
        this.openId = openId;
        this.nickName = nickName;
    }
}
