package cn.jiguang.verifysdk.cmcc;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

/**
 * The CM SDK requests. The two strings that CmAuthManager hands on are the app's CM id and key
 * from the fetched config.
 */
public class CmTokenRequest {
    private CmTokenRequest() { }

    public static void getPhoneInfo(Context context, String appId, String appKey, TokenListener listener) {
        AuthnHelper.getInstance(context).getPhoneInfo(appId, appKey, listener);
    }

    public static void loginAuth(Context context, String appId, String appKey, TokenListener request) {
        AuthnHelper.getInstance(context).loginAuth(appId, appKey, request);
    }
}
