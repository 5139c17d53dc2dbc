package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.session.AuthResult;

/**
 * The CM prelogin result, usable for 60 minutes.
 */
class CmAuthResultCache extends TimedCache<AuthResult> {
    CmAuthResultCache() {
        super(60 * 60 * 1000L);
    }
}
