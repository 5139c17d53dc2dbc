/*
 * Checks UrlBusiness.buildUrl and its helpers, which turn a page URL into the link that is
 * actually opened. Some URLs pass through unchanged. For a logged-in user, item links are wrapped
 * in a goshop link with the bean's parameters. Other pages are wrapped in a goUrl link that
 * carries uid, verify code, device id and client parameters. logOut resets the static user around
 * each test so that login state never carries over. useConfig writes a configuration and reloads
 * it, switching https, the goshop URL, the A/B values and the ignore lists.
 */
package com.velrono.android.module.webview.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.model.bean.UserOAuthData;
import com.velrono.android.basicarc.util.exlibs.VelronoApiHelper;
import com.velrono.android.module.webview.model.bean.UrlBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UrlBusinessTest extends AppTestBase {
    private static final String GOSHOP = "http://portal.appsite.example/gw/public/goshop.htm";
    private static final String GO = "http://portal.appsite.example/gw/public/goUrl.htm";
    private static final String PAGE = "http://m.cardsite.example/sale/page.htm?x=1";
    private static final String ITEM = "https://item.shopsite.example/item.htm?id=7";
    /**
     * Each bean key with an empty value, since the test beans set only a URL.
     */
    private static final String BEAN_PARAMS = "&wp=&dn=&gk=&c_aver=&c_src=&c_v=&devid=";
    /**
     * The client block expected after the devid on go links.
     */
    private static final String CLIENT = "&c_aver=1.0&c_src=28&c_v=3.5.2&source=28&version=3.5.2";

    @Before
    @After
    public void logOut() {
        // It runs both before and after each test, so each test starts logged out and leaves no
        // login in the static field.
        VelronoApplication.userAuthdata = new UserOAuthData();
    }

    private static void logIn() {
        // A non-zero id with a verify code is what buildUrl treats as logged in.
        VelronoApplication.userAuthdata.id = 42;
        VelronoApplication.userAuthdata.verifyCode = "vc";
    }

    private static UrlBean bean(String url, boolean keepOriginal) {
        UrlBean bean = new UrlBean();
        bean.setUrl(url);
        bean.setKeepOriginal(keepOriginal);
        return bean;
    }

    private static String build(String url) {
        return UrlBusiness.buildUrl(bean(url, false));
    }

    private static String enc(String value) {
        // Form encoding, as the go and url values are expected in the built links.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Stores a configuration as an update from the backend would, and loads it. */
    private void useConfig(String json) throws Exception {
        // The file is written where ConfigResource.load reads it, and the loaded result replaces
        // the static configResource.
        Files.write(new File(app.getFilesDir(), "config_resource.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        VelronoApplication.configResource = ConfigResource.load(app);
    }

    /** The go URL that wraps a page for the user uid, with the client parameters on both. */
    private static String goUrl(String uidAndCode, String page, String devid) {
        String client = "&devid=" + devid + CLIENT;
        // The client block follows the devid twice: inside the encoded inner URL, where
        // c_nt=2g&mc=1 is added after it, and again at the end of the outer link.
        return GO + "?" + uidAndCode + "&url=" + enc(page + client + "&c_nt=2g&mc=1") + client;
    }

    @Test
    public void buildsTheLinkAPageOpensForLoggedOutAndLoggedInUsers() {
        agree();
        String devid = VelronoApiHelper.getInstance().getDeviceId();
        // Both a null bean and an empty URL give an empty string.
        assertEquals("", UrlBusiness.buildUrl(null));
        assertEquals("", build(""));
        // A goshop link is left as it is while logged out.
        assertEquals(GOSHOP + "?go=x&wp=7", build(GOSHOP + "?go=x&wp=7"));
        assertEquals(ITEM, build(ITEM));
        // Even logged out, a page gets a go link, with uid 0 and an empty verify code; this also
        // logs one go_url_no_uid line under UserActLog.
        assertEquals(goUrl("uid=0&verifyCode=", PAGE, devid), build(PAGE));
        assertEquals(1, log("UserActLog").stream().filter(line -> line.contains("go_url_no_uid")).count());

        logIn();
        // Once logged in, the item is encoded into go= of the default goshop link, followed by the
        // bean parameters.
        assertEquals(GOSHOP + "?go=" + enc(ITEM) + BEAN_PARAMS, build(ITEM));
        // keepOriginal skips the wrapping.
        assertEquals(ITEM, UrlBusiness.buildUrl(bean(ITEM, true)));
        // An existing goshop link keeps its go and wp values and gets only the missing bean keys
        // appended, in order from dn to devid.
        assertEquals(GOSHOP + "?go=x&wp=7&dn=&gk=&c_aver=&c_src=&c_v=&devid=", build(GOSHOP + "?go=x&wp=7"));
        assertEquals(goUrl("uid=42&verifyCode=vc", PAGE, devid), build(PAGE));
        // The count is still one, so a logged-in build logs no go_url_no_uid line.
        assertEquals(1, log("UserActLog").stream().filter(line -> line.contains("go_url_no_uid")).count());
    }

    @Test
    public void thirdPartyGoshopLinkIsCompletedNotWrappedAgain() {
        agree();
        logIn();
        String link = "https://gateway.example/gw/public/goshop.htm?go=a&dn=3";
        // A goshop path on another host is completed in place: go and dn stay, and only the keys
        // it lacks are appended.
        assertEquals("https://gateway.example/gw/public/goshop.htm?go=a&dn=3&wp=&gk=&c_aver=&c_src=&c_v=&devid=", build(link));
    }

    @Test
    public void goshopPrefixFollowsTheConfigAndReplacesItsParameters() throws Exception {
        agree();
        logIn();
        useConfig("{\"switchs\":{\"https\":1}}");
        // The https switch makes the default goshop link use https.
        assertEquals("https://portal.appsite.example/gw/public/goshop.htm?go=" + enc(ITEM) + BEAN_PARAMS, build(ITEM));
        useConfig("{\"general\":{\"goshopUrl\":\"https://gateway.example/gs.htm?go=old&src=app\"},\"switchs\":{\"https\":1},"
                + "\"abtest\":{\"/gs.htm\":\"shop_b\"}}");
        // The configured goshopUrl replaces the default link: its go=old becomes the encoded item,
        // its src stays, the bean parameters follow, and the abtest value found under the path
        // /gs.htm is added as ab.
        assertEquals("https://gateway.example/gs.htm?go=" + enc(ITEM) + "&src=app" + BEAN_PARAMS + "&ab=shop_b", build(ITEM));
    }

    @Test
    public void goUrlLeavesDevidOffSuperPagesAndIsNotWrappedTwice() throws Exception {
        agree();
        // An A/B value keyed by the goUrl path, which ends up both inside the inner URL and on the
        // outer link.
        useConfig("{\"abtest\":{\"/gw/public/goUrl.htm\":\"go_b\"}}");
        String devid = VelronoApiHelper.getInstance().getDeviceId();
        String page = "http://m.cardsite.example/sf/brand.htm?c_v=1";
        // Inside the inner URL, the page's own c_v=1 becomes 3.5.2, the other client values and
        // ab=go_b follow, then c_nt and mc; unlike the plain page above, no devid is put inside.
        String inner = "http://m.cardsite.example/sf/brand.htm?c_v=3.5.2&c_aver=1.0&c_src=28&source=28&version=3.5.2&ab=go_b&c_nt=2g&mc=1";
        String built = build(page);
        assertEquals(GO + "?uid=0&verifyCode=&url=" + enc(inner) + "&devid=" + devid + CLIENT + "&ab=go_b", built);
        // buildGourl given an already built go link returns it unchanged.
        assertEquals(built, UrlBusiness.buildGourl(built, false));
    }

    @Test
    public void isIgnoreUrlAsksTheShopConfigByBusinessId() throws Exception {
        agree();
        // The ignore lists are keyed by business id: 0 holds /trade/finish and 12 holds the order
        // host path.
        useConfig("{\"shop\":{\"disgardFinishUrl\":{\"0\":[\"/trade/finish\"],\"12\":[\"order.shopsite.example/done\"]}}}");
        // Id 12 matches its own entry by a part of the URL, but the 0 list's entry does not count
        // for it.
        assertTrue(UrlBusiness.isIgnoreUrl("12", "https://order.shopsite.example/done?o=1"));
        assertFalse(UrlBusiness.isIgnoreUrl("12", "https://shopsite.example/trade/finish"));
        // An id with no list of its own, here shop, is answered from the 0 list.
        assertTrue(UrlBusiness.isIgnoreUrl("shop", "https://shopsite.example/trade/finish"));
        // A null id does not reach the 12 list, so the order URL is not ignored.
        assertFalse(UrlBusiness.isIgnoreUrl(null, "https://order.shopsite.example/done"));
    }
}
