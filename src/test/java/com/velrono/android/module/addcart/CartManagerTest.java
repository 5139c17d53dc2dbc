/*
 * Checks the cart helper for two shopping platforms through their API wrappers: setup, login and
 * logout, and adding an item. Each add result arrives as a CartRecord after the main looper runs.
 * The platform SDK classes expose static sign-in and app-list fields, which the tests change to
 * force failures. restore puts these fields back after each test because static state outlives it.
 * Records collect in order, so each call's session id follows the count of earlier records.
 */
package com.velrono.android.module.addcart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.AlibcLogin;
import com.alibaba.baichuan.trade.AlibcTradeSDK;
import com.kepler.jd.login.KeplerApiManager;
import com.velrono.android.AppTestBase;
import com.velrono.android.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CartManagerTest extends AppTestBase {
    private static final String JD_SKU = "100012043978";
    private static final String TAOBAO_ITEM = "520813250866";
    private final List<CartRecord> records = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() {
        activity = agree().get();
        // Lets work queued on the main looper during start-up finish before a test begins.
        idle();
    }

    @After
    public void restore() {
        KeplerApiManager.signInAs = "jd_user";
        AlibcLogin.signInAs = "tb_user";
        AlibcTradeSDK.APPS.add(app.getPackageName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String last() {
        CartRecord record = records.get(records.size() - 1);
        // Session id, code, item id and message joined by spaces, in the form the assertions
        // compare.
        return record.sId + " " + record.code + " " + record.itemId + " " + record.msg;
    }

    private boolean add(Activity activity, String itemId, String platform) {
        // The session id is "s" plus the number of records so far, so the first call is s0 and the
        // next s1.
        return CartManager.add2Cart(activity, new CartRecord.Info("s" + records.size(), itemId, platform), records::add);
    }

    private final CartManager.InitCallback init = new CartManager.InitCallback() {
        public void onSuccess() { answers.add("started"); }
        public void onFailure(int code, String msg) { answers.add(code + " " + msg); }
    };

    private final CartManager.LoginCallback login = new CartManager.LoginCallback() {
        public void onAuthSuccess() { answers.add("logged in"); }
        public void onAuthFailed(int code, String msg) { answers.add(code + " " + msg); }
    };

    @Test
    public void jdKeplerApiStartsLogsInAddsToTheCartAndLogsOut() {
        assertEquals(true, CartManager.INITED.get(CartManager.PLATFORM_JD));
        // An empty key or secret is rejected at once, with no callback. A wrong secret is accepted
        // and later answers -1 failed.
        assertFalse(JDKeplerAPI.init("", CartManager.JD_APP_SECRET, init));
        assertFalse(JDKeplerAPI.init(CartManager.JD_APP_KEY, "", init));
        assertTrue(JDKeplerAPI.init(CartManager.JD_APP_KEY, "other", init));
        idle();
        assertEquals(Arrays.asList("-1 failed"), answers);
        // Empty sku or count arrays are rejected synchronously.
        assertFalse(JDKeplerAPI.add2Cart(activity, new String[0], new int[]{1}, null));
        assertFalse(JDKeplerAPI.add2Cart(activity, new String[]{JD_SKU}, new int[0], null));

        // add2Cart returns true because the request was sent; the outcome, here not logged in,
        // comes as a record after idling.
        assertTrue(add(activity, JD_SKU, CartManager.PLATFORM_JD));
        idle();
        assertEquals("s0 -1 " + JD_SKU + " not logged in", last());

        // A null sign-in name makes the login fail. Setting the name back lets the second call
        // succeed, so the answers gain a second failure and then logged in.
        KeplerApiManager.signInAs = null;
        assertTrue(CartManager.jdLogin(activity, login));
        KeplerApiManager.signInAs = "jd_user";
        assertTrue(CartManager.jdLogin(activity, login));
        idle();
        assertEquals(Arrays.asList("-1 failed", "-1 failed", "logged in"), answers);
        add(activity, JD_SKU, CartManager.PLATFORM_JD);
        idle();
        // Success is code 0 with a JSON message keyed by the sku.
        assertTrue(last(), last().startsWith("s1 0 " + JD_SKU + " {\"" + JD_SKU + "\":"));
        add(activity, "1", CartManager.PLATFORM_JD);
        idle();
        assertEquals("s2 -1 1 no such sku: 1", last());

        // After logout the same sku is refused again as not logged in.
        CartManager.jdLogout();
        add(activity, JD_SKU, CartManager.PLATFORM_JD);
        idle();
        assertEquals("s3 -1 " + JD_SKU + " not logged in", last());
    }

    @Test
    public void alibcInstallRecordsTheStartWithItsTip() {
        assertEquals(true, CartManager.INITED.get(CartManager.PLATFORM_ALIBABA));
        // Without the app's package in the SDK's app list, installing again fails. INITED turns
        // false, and the failure tip is logged after the earlier success tip.
        AlibcTradeSDK.APPS.remove(app.getPackageName());
        Alibc.AlibcHelper.install();
        idle();
        assertEquals(false, CartManager.INITED.get(CartManager.PLATFORM_ALIBABA));
        assertEquals(Arrays.asList(app.getString(R.string.bc_success_init), app.getString(R.string.bc_failed_init)), log("Cart"));
    }

    @Test
    public void alibcAddToCartFromTheLauncherLogsInFirstThenAddsAndForwardsActivityResults() {
        // The add starts a login first: right after the call the user is not logged in, and after
        // idling both the login and the add have run.
        assertTrue(add(activity, TAOBAO_ITEM, CartManager.PLATFORM_ALIBABA));
        assertFalse(AlibcAPI.islogin());
        idle();
        assertTrue(AlibcAPI.islogin());
        // The message holds a number before "in the cart", so it is matched with a pattern.
        assertTrue(last(), last().matches("s0 0 " + TAOBAO_ITEM + " \\d+ in the cart"));
        add(activity, "1", CartManager.PLATFORM_ALIBABA);
        idle();
        assertEquals("s1 -1 1 no such item: 1", last());

        // onActivityResult is called by reflection with request 7 and RESULT_OK, and the pair must
        // reach the login callback context's result list.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, 7),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
        assertArrayEquals(new int[]{7, Activity.RESULT_OK}, CallbackContext.RESULTS.get(CallbackContext.RESULTS.size() - 1));
    }

    @Test
    public void alibcFailedLoginToastsAndAnswersMinusOne() {
        AlibcLogin.signInAs = null;
        assertTrue(add(activity, TAOBAO_ITEM, CartManager.PLATFORM_ALIBABA));
        idle();
        // A closed login page answers -1 with that text and shows it as a toast; the user stays
        // logged out.
        assertEquals("s0 -1 " + TAOBAO_ITEM + " login page closed", last());
        assertEquals("login page closed", ShadowToast.getTextOfLatestToast());
        assertFalse(AlibcAPI.islogin());
    }

    @Test
    public void alibcAnswersMinusOneForAnEmptyItemIdOrAJsonArray() {
        String tip = app.getString(R.string.jd_kepler_exception_item_id);
        // An empty id or a JSON array of ids is refused at once. add returns false, the record's
        // item id is null, and its message is the item id tip.
        assertFalse(add(activity, "", CartManager.PLATFORM_ALIBABA));
        assertEquals("s0 -1 null " + tip, last());
        assertFalse(add(activity, "[\"1\",\"2\"]", CartManager.PLATFORM_ALIBABA));
        assertEquals("s1 -1 null " + tip, last());
        // An unparsable array text passes the check and is sent as it is, failing later as an
        // unknown item.
        assertTrue(add(activity, "[1,2", CartManager.PLATFORM_ALIBABA));
        idle();
        assertEquals("s2 -1 [1,2 no such item: [1,2", last());
    }
}
