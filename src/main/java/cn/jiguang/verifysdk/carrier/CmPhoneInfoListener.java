package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.Session;

/**
 * CM phone info reply for preGetPhoneInfo: answered like a prelogin, but only fetches the phone
 * info and leaves the token cache alone, so loginAuth still needs a prelogin.
 */
class CmPhoneInfoListener extends CmPreLoginListener {

    CmPhoneInfoListener(CmAuthManager manager, Session session, String appId, String appKey) {
        super(manager, session);
    }

    @Override
    void cache(AuthResult result) {
    }
}
