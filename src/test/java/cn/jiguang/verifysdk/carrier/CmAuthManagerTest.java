/*
 * Drives the CM carrier manager through pre-login, login and failure paths, and checks the "code
 * content operator" strings it reports back. Each test starts from the shared manager with its
 * cache cleared. after(100) collects what has arrived once the carrier's reply has had time to
 * come in. A successful startPreGetPhoneInfo caches one login credential, and a single login
 * spends it.
 */
package cn.jiguang.verifysdk.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.jiguang.verifysdk.session.Session;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class CmAuthManagerTest extends CarrierTestBase {
    private static final String ID = "300011860001";
    private static final String KEY = "cm-example-key";
    private CmAuthManager manager;

    @Before
    public void setUp() {
        manager = CmAuthManager.getInstance(context);
        // getInstance hands out one manager for the process, so without this a credential cached
        // by an earlier test would answer this test's calls.
        manager.clear();
    }

    @Test
    public void preLoginThenLoginGivesToken() {
        manager.startPreGetPhoneInfo(true, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        after(100);
        assertEquals("7000 null CM", results.get(0));
        assertTrue(results.get(1), results.get(1).matches("6000 [0-9a-f]{32} CM"));
    }

    @Test
    public void cachedPreLoginAnswersAtOnce() {
        manager.startPreGetPhoneInfo(true, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        manager.startPreGetPhoneInfo(true, ID, KEY, session(Session.RequestType.PreLogin), null);
        // after(0) gives no extra time, so both 7000 results must already be there: the second
        // pre-login is answered from the cache without a carrier reply.
        assertEquals(Arrays.asList("7000 null CM", "7000 null CM"), after(0));
    }

    @Test
    public void preLoginFailures() {
        Session missing = session(Session.RequestType.PreLogin);
        manager.startPreGetPhoneInfo(true, ID, "", missing, null);
        manager.startPreGetPhoneInfo(true, ID, "other-key", session(Session.RequestType.PreLogin), null);
        // The empty key fails with 7001 and leaves code 2006 in the session's CM result. The key
        // the carrier refuses gives 2017. Neither result names an operator.
        assertEquals(Arrays.asList("7001 null null", "2017 null null"), after(100));
        assertEquals(2006, missing.reportRecord.cmResult.code);
    }

    @Test
    public void phoneInfoLeavesLoginUncached() {
        manager.preGetPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin));
        after(100);
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        // preGetPhoneInfo reports 7000 but caches nothing for login, so the login that follows
        // fails with 6005 at once.
        assertEquals(Arrays.asList("7000 null CM", "6005 null CM"), after(0));
    }

    @Test
    public void spentScripGives6006AndClears() {
        manager.startPreGetPhoneInfo(true, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        after(100);
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        // The second login resends the credential the first one spent, and the reply is 6006. This
        // clears the cache, so the third login gets 6005 without waiting.
        assertEquals("6006 null CM", after(100).get(2));
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        assertEquals("6005 null CM", after(0).get(3));
    }
}
