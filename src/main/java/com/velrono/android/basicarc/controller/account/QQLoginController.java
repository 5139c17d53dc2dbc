package com.velrono.android.basicarc.controller.account;

import android.content.Context;
import android.content.Intent;

import com.velrono.android.basicarc.controller.AbstractController;
import com.velrono.android.basicarc.model.bean.AccessToken;
import com.velrono.android.basicarc.network.io.VelronoPerference;

import qqconnect.QQSignIn;

/**
 * Union login through a QQ account: QQ's sign-in hands back a token, which signs in to the account
 * bound to it (or registers one, see AbstractLoginController).
 */
public class QQLoginController extends AbstractLoginController {
    public static final String TYPE = "qq";

    public QQLoginController(Context context, LoginParams loginParams) {
        super(context, loginParams);
    }

    @Override
    public void login() {
        login(TYPE);
    }

    @Override
    public void login(final String type) {
        QQSignIn.authorize(context, (httpResponseCode, errorCode, intent) -> onAuthorizeCallBack(httpResponseCode, errorCode, intent, type));
    }

    /** Signs in with QQ and hands the token to callBack instead of a union login. */
    @Override
    public void login(final String registerType, final AbstractController.IAdapter<AccessToken> callBack) {
        callBack.requestStart();
        QQSignIn.authorize(context, (httpResponseCode, errorCode, intent) -> {
            if (errorCode != 0) {
                callBack.requestError(errorCode, intent.getStringExtra(QQSignIn.EXTRA_MESSAGE));
            } else {
                callBack.requestSuccess(token(intent, registerType));
            }
            callBack.requestEnd();
        });
    }

    /** The answer of QQ's authorisation: with its token a union login starts. */
    @Override
    public void onAuthorizeCallBack(int httpResponseCode, int errorCode, Intent intent, String type) {
        if (errorCode != 0) {
            onUnionLoginError(errorCode, intent.getStringExtra(QQSignIn.EXTRA_MESSAGE));
        } else {
            startUnionLoginTask(token(intent, type));
        }
    }

    /**
     * Fetches the account's nickname from QQ into the token and keeps it; then adapter (or, when
     * null, the login callback's onUnionLoginComplete) gets the token. No avatar is cached.
     */
    @Override
    public void getNickName(final AccessToken mToken, String cachePath, final AbstractController.IAdapter<AccessToken> adapter) {
        QQSignIn.getNickName(mToken.token, mToken.openId, (httpResponseCode, errorCode, intent) -> {
            if (errorCode != 0) {
                onUnionLoginError(errorCode, intent.getStringExtra(QQSignIn.EXTRA_MESSAGE));
                return;
            }
            mToken.nickName = intent.getStringExtra(QQSignIn.EXTRA_NICKNAME);
            VelronoPerference.saveUserLoginData(context, mToken, mToken.type, mToken.nickName);
            if (adapter != null) {
                adapter.requestSuccess(mToken);
            } else {
                onUnionLoginComplete(mToken);
            }
        });
    }

    private static AccessToken token(Intent intent, String type) {
        return new AccessToken(intent.getStringExtra(QQSignIn.EXTRA_TOKEN), type, intent.getStringExtra(QQSignIn.EXTRA_OPENID), null);
    }
}
