/*
 * Stand-in for the China Mobile one-tap login SDK (com.cmic.sso.sdk.auth), a carrier sign-in
 * service: the listener its requests answer through.
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int sdkRequestCode, JSONObject result);
}
