package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.session.AuthResult;

/**
 * The CT prelogin result, usable for 60 minutes.
 */
class CtAuthResultCache extends TimedCache<AuthResult> {
    CtAuthResultCache() {
        super(60 * 60 * 1000L);
    }
}
