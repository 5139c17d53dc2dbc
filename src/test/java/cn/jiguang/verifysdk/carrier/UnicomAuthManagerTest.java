/*
 * Checks the CU carrier manager. getPhoneInfo caches a login credential, loginAuth spends or
 * rejects it, and getAccessCode fetches a token. LoginResultListener maps carrier replies to
 * reported codes and clears the cache. The cached credential stops being valid once enough time
 * passes, as the 30-minute step shows. Each test starts with the cache cleared. tearDown restores
 * the 100 ms reply delay that a test may raise.
 */
package cn.jiguang.verifysdk.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.jiguang.verifysdk.session.AuthResult;
import cn.jiguang.verifysdk.session.Session;

import com.unicom.xiaowo.login.UniAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class UnicomAuthManagerTest extends CarrierTestBase {
    private static final String ID = "99166000001";
    private static final String KEY = "cu-example-key";
    private UnicomAuthManager manager;

    @Before
    public void setUp() {
        manager = UnicomAuthManager.getInstance(context);
        manager.clearCache();
    }

    @After
    public void tearDown() {
        UniAuthHelper.responseDelayMs = 100;
    }

    @Test
    public void preLoginThenLoginGivesToken() {
        manager.getPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin), null);
        assertEquals(Collections.singletonList("7000 null CU"), after(100));

        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        String login = after(100).get(1);
        // The login token is 36 hex digits and dashes, and the operator is CU.
        assertTrue(login, login.matches("6000 [0-9a-f-]{36} CU"));
    }

    @Test
    public void validCacheAnswersWithoutCarrierCall() {
        manager.getPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        manager.getPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin), null);
        // The second call is answered by the cached credential without waiting, so after(0)
        // already holds both 7000 results.
        assertEquals(Arrays.asList("7000 null CU", "7000 null CU"), after(0));
    }

    @Test
    public void preLoginFailures() {
        manager.getPhoneInfo(ID, "", session(Session.RequestType.PreLogin), null);
        manager.getPhoneInfo(ID, "other-key", session(Session.RequestType.PreLogin), null);
        // An empty key fails with 7001 and no operator. A refused key gives 2017, with the
        // carrier's escaped message passed on as content.
        assertEquals(Arrays.asList("7001 null null", "2017 \u9a8c\u7b7e\u5931\u8d25 null"), after(100));
    }

    @Test
    public void loginWithoutOrWithExpiredCache() {
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        manager.getPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        // Thirty minutes pass after the pre-login. The next login finds the credential expired and
        // reports 6006. The first login, made before any pre-login, reported 6005.
        after(30 * 60 * 1000L);
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        assertEquals(Arrays.asList("6005 null CU", "7000 null CU", "6006 null CU"), after(0));
    }

    @Test
    public void accessCode() {
        manager.getAccessCode(ID, KEY, session(Session.RequestType.GetToken));
        manager.getAccessCode(ID, "", session(Session.RequestType.GetToken));
        manager.getAccessCode(ID, "other-key", session(Session.RequestType.GetToken));
        after(100);
        // Results are in arrival order. The valid call's 2000 token is second, so one failing call
        // answers before the valid reply. The empty key and the wrong key both report 2 with no
        // operator.
        assertTrue(results.get(0), results.get(0).matches("2 null null"));
        assertTrue(results.get(1), results.get(1).matches("2000 [0-9a-f-]{36} CU"));
        assertEquals("2 null null", results.get(2));
    }

    @Test
    public void timeoutSends2005OnceAndTheLateReplyNothing() {
        manager.getPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        UniAuthHelper.responseDelayMs = 20_000;
        manager.loginAuth(ID, KEY, session(Session.RequestType.LoginAuth));
        // A 20 s reply delay makes the login report 2005 by 15 s. After 10 s more the list still
        // holds only two results, so the late reply adds nothing.
        assertEquals("2005 null null", after(15_000).get(1));
        assertEquals(2, after(10_000).size());
    }

    @Test
    public void loginCodeMapping() {
        manager.getPhoneInfo(ID, KEY, session(Session.RequestType.PreLogin), null);
        after(100);
        results.clear();
        String[] replies = {
                "{\"resultCode\":2,\"resultMsg\":\"cancelled\"}",
                "{\"resultCode\":1,\"resultMsg\":\"\u5e94\u7528\u65e0\u6548\"}",
                "{\"resultCode\":1,\"resultMsg\":\"other\"}",
                "{\"resultCode\":5}",
                "{\"resultCode\":1,\"resultMsg\":\"\u514d\u8d39\u767b\u9646\u5931\u8d25,\u65e0\u6cd5\u81ea\u52a8\u83b7\u53d6\u767b\u9646\u51ed\u636e\"}"};
        for (String reply : replies) {
            // The listener answers through manager.pendingRequest, so each reply needs a fresh
            // LoginAuth session with a CU result set up before onResult is called directly.
            manager.pendingRequest = session(Session.RequestType.LoginAuth);
            manager.pendingRequest.reportRecord.cuResult = new AuthResult("CU");
            new LoginResultListener(manager).onResult(reply);
        }
        // Code 2 becomes 6002 with its message. Code 1 with the escaped message of the second
        // reply becomes 2017. Any other code-1 message and the unknown code 5 become 6001, with
        // ":CU:code message" appended to the content. The last escaped message becomes 6006.
        assertEquals(Arrays.asList("6002 cancelled CU", "2017 \u5e94\u7528\u65e0\u6548 CU", "6001 other:CU:1 other CU",
                "6001 null:CU:5 null CU", "6006 \u514d\u8d39\u767b\u9646\u5931\u8d25,\u65e0\u6cd5\u81ea\u52a8\u83b7\u53d6\u767b\u9646\u51ed\u636e CU"), after(0));
        // The replies handled above leave no cached credential.
        assertEquals(null, manager.cache.get());
    }
}
