/*
 * Exercises the CT carrier manager through pre-login, login, pre-code requests, refused apps and a
 * login that times out, each checked through the reported "code content operator" strings. setUp
 * clears the shared manager's cache and the session it is serving. tearDown sets the carrier's
 * reply delay back to the 100 ms that after(100) waits out. A successful pre-login caches one
 * token, which a single login spends.
 */
package cn.jiguang.verifysdk.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.jiguang.verifysdk.session.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class CtAuthManagerTest extends CarrierTestBase {
    private static final String ID = "8138111001";
    private static final String KEY = "ct-example-key";
    private CtAuthManager manager;

    @Before
    public void setUp() {
        manager = CtAuthManager.getInstance();
        manager.clear();
        // The manager is shared by every test, so the session left by an earlier test is dropped
        // here.
        manager.session = null;
    }

    @After
    public void tearDown() {
        CtAuth.responseDelayMs = 100;
    }

    @Test
    public void preLoginThenLoginGivesTokenOnce() {
        manager.preGetPhoneInfo(context, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        manager.loginAuth(context, ID, KEY, session(Session.RequestType.LoginAuth));
        after(100);
        assertEquals("7000 null CT", results.get(0));
        assertTrue(results.get(1), results.get(1).matches("6000 [0-9a-f]{32} CT"));
        manager.loginAuth(context, ID, KEY, session(Session.RequestType.LoginAuth));
        // The first login spent the cached token, so this login fails with 6005 before any reply.
        assertEquals("6005 null CT", after(0).get(2));
    }

    @Test
    public void cachedPreLoginAnswersAtOnce() {
        manager.preGetPhoneInfo(context, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        manager.preGetPhoneInfo(context, ID, KEY, session(Session.RequestType.PreLogin), null);
        assertEquals(Arrays.asList("7000 null CT", "7000 null CT"), after(0));
    }

    @Test
    public void refusedAppIsARetryCode() {
        manager.preGetPhoneInfo(context, ID, "other-key", session(Session.RequestType.PreLogin), null);
        manager.preGetPhoneInfo(context, "unknown", KEY, session(Session.RequestType.PreLogin), null);
        // A wrong key and an unknown app id both give 2017 with no operator.
        assertEquals(Arrays.asList("2017 null null", "2017 null null"), after(100));
    }

    @Test
    public void preCode() {
        Session missing = session(Session.RequestType.GetToken);
        manager.getPreCode(context, ID, "", missing);
        manager.getPreCode(context, ID, KEY, session(Session.RequestType.GetToken));
        manager.getPreCode(context, ID, "other-key", session(Session.RequestType.GetToken));
        after(100);
        // The empty key records 2006 in the CT result. Its reported code is 3, the same as for the
        // wrong key. The valid key returns a 36-character token marked CT, and it arrives second.
        assertEquals(2006, missing.reportRecord.ctResult.code);
        assertEquals("3 null null", results.get(0));
        assertTrue(results.get(1), results.get(1).matches("2000 [0-9a-f-]{36} CT"));
        assertEquals("3 null null", results.get(2));
    }

    @Test
    public void unknownAccessCodeGives6006AndClears() {
        manager.preGetPhoneInfo(context, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        // Swapping the cached token for one the carrier never issued makes the login reply 6006,
        // and the token cache is emptied.
        manager.token = "not-issued";
        manager.loginAuth(context, ID, KEY, session(Session.RequestType.LoginAuth));
        assertEquals("6006 null CT", after(100).get(1));
        assertEquals(null, manager.tokenCache.get());
    }

    @Test
    public void timeoutSends2005OnceAndTheLateReplyNothing() {
        manager.preGetPhoneInfo(context, ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        CtAuth.responseDelayMs = 20_000;
        manager.loginAuth(context, ID, KEY, session(Session.RequestType.LoginAuth));
        // With a 20 s reply delay, the login gives up within 15 s and reports 2005. The further 10
        // s let the late reply arrive, and the count staying at 2 shows it adds no result.
        assertEquals("2005 null null", after(15_000).get(1));
        assertEquals(2, after(10_000).size());
    }
}
