package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.session.AuthResult;

/**
 * The CU prelogin result, usable for 30 minutes.
 */
class AuthResultCache extends TimedCache<AuthResult> {
    AuthResultCache() {
        super(30 * 60 * 1000L);
    }
}
