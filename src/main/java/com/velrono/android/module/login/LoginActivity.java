/*
 * Builds a QQLoginController around this activity, and a tap on the QQ button starts a login. The
 * controller reports back through the LoginCallBack methods, and each one writes its outcome into
 * the status text. On success the user's OAuth data is kept in the static
 * VelronoApplication.userAuthdata. The controller is released in onDestroy.
 */
package com.velrono.android.module.login;

import android.os.Bundle;
import android.widget.TextView;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.controller.account.LoginCallBack;
import com.velrono.android.basicarc.controller.account.LoginParams;
import com.velrono.android.basicarc.controller.account.LoginResult;
import com.velrono.android.basicarc.controller.account.QQLoginController;
import com.velrono.android.basicarc.model.bean.AccessToken;
import com.velrono.android.basicarc.ui.activity.base.BaseSherlockActivity;
import com.velrono.android.lib.R;

/**
 * The login screen, opened through the app's scheme (path /login): signs in through a QQ account
 * and shows how the login goes.
 */
public class LoginActivity extends BaseSherlockActivity implements LoginCallBack {
    private QQLoginController controller;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        status = findViewById(R.id.login_status);
        controller = new QQLoginController(this, new LoginParams(this, null, null));
        // Each tap calls login again. The controller was given this activity in its constructor,
        // so it answers through the callbacks below.
        findViewById(R.id.login_qq).setOnClickListener(v -> controller.login());
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLoginStart() {
        status.setText(R.string.login_running);
    }

    /**
     * Does nothing, so the status keeps the text that success or failure wrote.
     */
    @Override
    public void onLoginEnd() {
    }

    @Override
    public void onLoginSuccess(LoginResult result) {
        VelronoApplication.userAuthdata = result.getmUserOAuthData();
        status.setText(getString(R.string.login_success, result.getmUserOAuthData().username));
    }

    @Override
    public void onLoginFailed(LoginResult result) {
        status.setText(getString(R.string.login_failed, result.getErrorMsg(), result.getErrorCode()));
    }

    @Override
    public void onUnionLoginComplete(AccessToken token) {
        status.setText(getString(R.string.login_unbound, token.nickName));
    }
}
