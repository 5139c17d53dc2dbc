package cn.jiguang.verifysdk.carrier;

import com.cmic.sso.sdk.auth.TokenListener;

import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.Session;

import org.json.JSONObject;

/**
 * One CM login in flight: the manager, the result being filled and the session to answer. The
 * SDK's reply goes to CmTokenListener.
 */
public class CmLoginRequest implements TokenListener {
    final CmAuthManager manager;
    final AuthResult result;
    final Session session;

    CmLoginRequest(CmAuthManager manager, AuthResult result, Session session) {
        this.manager = manager;
        this.result = result;
        this.session = session;
    }

    @Override
    public void onGetTokenComplete(int sdkRequestCode, JSONObject json) {
        new CmTokenListener(this).onGetTokenComplete(sdkRequestCode, json);
    }
}
