/*
 * Runs the union login for an access token and relays its progress to the callback held in
 * LoginParams. startUnionLoginTask starts a LoginUnionTask, which sends the token's token, type,
 * openId and nickName to the union login API. Its begin, finish, success and error hooks call back
 * into the outer relay methods. Two specific error codes lead elsewhere: registration without a
 * mail binding, the subclass's getNickName for qq and sina tokens, or saving the token and
 * reporting completion. Both background tasks are kept in fields so onDestroy can cancel them.
 */
package com.velrono.android.basicarc.controller.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.controller.AbstractController;
import com.velrono.android.basicarc.model.bean.AccessToken;
import com.velrono.android.basicarc.model.bean.UserLoginData;
import com.velrono.android.basicarc.model.bean.UserOAuthData;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.network.requestParam.LoginUnionParam;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;
import com.velrono.android.basicarc.util.Utils;

public abstract class AbstractLoginController {

    protected Context context;
    /**
     * Holds the credentials and the login callback; every relay method below checks the callback
     * for null and does nothing without it.
     */
    protected LoginParams mLoginParams;
    /**
     * Kept so onDestroy can cancel it; each startUnionLoginTask call replaces it without
     * cancelling the task already stored.
     */
    protected LoginUnionTask mLoginUnionTask;

    public AbstractLoginController(Context context, LoginParams loginParams) {
        this.context = context;
        mLoginParams = loginParams;
    }

    public abstract void onAuthorizeCallBack(int httpResponseCode,
            int errorCode, Intent intent, String type);

    public abstract void login(String type);

    public abstract void login();

    public abstract void login(String registerType, AbstractController.IAdapter<AccessToken> callBack);

    // login union ,if not, register union
    public void startUnionLoginTask(AccessToken token) {
        // The token's token, type, openId and nickName are read later, when getContent builds the
        // request, so they must be filled in before this call.
        mLoginUnionTask = new LoginUnionTask(context, token);
        mLoginUnionTask.execute2();
    }

    public void onUnionLoginComplete(AccessToken token) {
        if (mLoginParams.getLoginCallBack() != null) {
            mLoginParams.getLoginCallBack().onUnionLoginComplete(token);
        }
    }

    public void onUnionLoginError(int code, String msg) {
        if (mLoginParams.getLoginCallBack() != null) {
            LoginResult loginResult = new LoginResult();
            loginResult.setErrorCode(code);
            loginResult.setErrorMsg(msg);
            mLoginParams.getLoginCallBack().onLoginFailed(loginResult);
        }
    }

    public void onUnionLoginSuccess(UserOAuthData userOAuthData) {
        if (mLoginParams.getLoginCallBack() != null) {
            LoginResult loginResult = new LoginResult();
            loginResult.setmUserOAuthData(userOAuthData);
            mLoginParams.getLoginCallBack().onLoginSuccess(loginResult);
            // Credentials are stored only when a callback is present and the username is
            // non-empty, and they are stored after the callback's onLoginSuccess has run.
            if (!TextUtils.isEmpty(mLoginParams.getUsername())) {
                VelronoPerference.saveUserLoginData(context, new UserLoginData(mLoginParams.getUsername(), mLoginParams.getPwd()));
            }
        }
    }

    public void onUnionLoginStart() {
        if (mLoginParams.getLoginCallBack() != null) {
            mLoginParams.getLoginCallBack().onLoginStart();
        }
    }

    public void onUnionLoginEnd() {
        if (mLoginParams.getLoginCallBack() != null) {
            mLoginParams.getLoginCallBack().onLoginEnd();
        }
    }

    /**
     * The union login request: onTaskBegin and onTaskFinished bracket it with the start and end
     * relays, and its result goes to onSuccess or onAnyError.
     */
    public class LoginUnionTask extends FLGenericTask<UserOAuthData> {
        private AccessToken mToken;

        public LoginUnionTask(Context context, AccessToken token) {
            super(context);
            this.mToken = token;
        }

        @Override
        protected UserOAuthData getContent() throws HttpException {
            LoginUnionParam loginUnionParam = new LoginUnionParam(context);
            loginUnionParam.setOauth_token(mToken.token);
            loginUnionParam.setType(mToken.type);
            loginUnionParam.setOpenid(mToken.openId);
            loginUnionParam.setUsername(mToken.nickName);
            loginUnionParam.setApi("https://api.example/pt/client/oauth/unionLogin");
            return VelronoApi.getInstance(context).loginUnion(loginUnionParam);
        }

        @Override
        protected void onTaskFinished() {
            onUnionLoginEnd();
        }

        @Override
        public void onTaskBegin() {
            onUnionLoginStart();
        }

        @Override
        public void onAnyError(int code, String msg) {
            // 没有对应帐号，注册
            if (code == 40007 || code == 20007) {
                // When the general config sets nobindMail, the account is registered through
                // RegUnionWithNoMail, kept in the outer field so onDestroy can cancel it.
                if (VelronoApplication.configResource.getGeneral().nobindMail) {
                    mRegUnionWithNoMail = new RegUnionWithNoMail(ctx, mToken);
                    mRegUnionWithNoMail.execute2();
                } else {
                    // Otherwise qq and sina tokens go to the subclass's getNickName with no cache
                    // path or adapter, and any other type is saved as is and reported through
                    // onUnionLoginComplete rather than as success or failure.
                    if (mToken.type.equals("qq") || mToken.type.equals("sina")) {
                        getNickName(mToken, null, null);
                    } else {
                        VelronoPerference.saveUserLoginData(context, mToken, mToken.type, mToken.nickName);
                        onUnionLoginComplete(mToken);
                    }
                }
            } else {
                // Every other code is wrapped in a LoginResult and passed to the callback's
                // onLoginFailed.
                onUnionLoginError(code, msg);
            }
        }

        @Override
        protected void onSuccess(UserOAuthData t) {
            // The token is saved only while the task still has a context, but the success relay
            // runs either way.
            if (ctx != null) {
                VelronoPerference.saveUserLoginData(ctx, mToken, mToken.type, mToken.nickName);
            }
            onUnionLoginSuccess(t);
        }

    }

    protected RegUnionWithNoMail mRegUnionWithNoMail;

    /**
     * Registration path with the same lifecycle wiring as LoginUnionTask; its errors are not
     * branched on and always go to onUnionLoginError.
     */
    public class RegUnionWithNoMail extends FLGenericTask<UserOAuthData> {
        private AccessToken mToken;

        public RegUnionWithNoMail(Context context, AccessToken token) {
            super(context);
            this.mToken = token;
        }

        @Override
        protected UserOAuthData getContent() throws HttpException {
            return VelronoApi.getInstance(ctx).regUnionNobindMail(context,
                    mToken.nickName, mToken.openId, mToken.token,
                    mToken.type);
        }

        @Override
        protected void onTaskFinished() {
            onUnionLoginEnd();

        }

        @Override
        public void onTaskBegin() {
            onUnionLoginStart();
        }

        @Override
        public void onAnyError(int code, String msg) {
            onUnionLoginError(code, msg);
        }

        @Override
        protected void onSuccess(UserOAuthData t) {
            if (ctx != null) {
                VelronoPerference.saveUserLoginData(ctx, mToken, mToken.type, mToken.nickName);
            }
            onUnionLoginSuccess(t);
        }
    }

    public abstract void getNickName(AccessToken mToken, String cachePath, AbstractController.IAdapter<AccessToken> adapter);

    /**
     * Either field may still be null if its task was never started.
     */
    public void onDestroy() {
        Utils.cancelTask(mLoginUnionTask);
        Utils.cancelTask(mRegUnionWithNoMail);
    }
}
