/*
 * Runs JDSDKManager and JDAuthHelper against Robolectric's package manager and a login API whose
 * outcome is set through KeplerApiManager.signInAs. openJdApp checks whether silent authorisation
 * is due, runs it for an Activity caller, then starts the target package with the URL; handleAuth
 * asks for login within a daily count kept in VelronoPerference. Results are read from the
 * user-action log through events, from silent-refetch broadcasts in refetches and from listener
 * calls in calls. Main-looper work is posted, so each step is followed by idle before its effects
 * are asserted.
 */
package com.velrono.android.basicarc.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.kepler.jd.login.KeplerApiManager;
import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.constants.Const;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.util.TimeUtil;
import com.velrono.android.basicarc.util.VelronoUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class JDSDKManagerTest extends AppTestBase {
    private static final String URL = "https://item.m.jd.com/product/100012043978.html";
    /**
     * One singleton shared by every test, so state such as the saved auth time carries across
     * calls.
     */
    private final JDSDKManager manager = JDSDKManager.getInstance();
    private final List<String> refetches = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() {
        // Each silent-refetch broadcast is recorded, letting tests count how often a successful
        // authorisation asks for shop info again.
        activity = agree().get();
        idle();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refetches.add(intent.getAction());
            }
        }, new IntentFilter(Const.ACTION_REFETCH_SHOP_INFO_SILENT));
    }

    @After
    public void restore() {
        // Tests that simulate a failed login set signInAs to null, so it is put back for the next
        // test.
        KeplerApiManager.signInAs = "jd_user";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers a package under JD_PACKAGE_NAME with the given version code; 20450 counts as
     * installed and 20449 does not.
     */
    private void installJd(long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = JDSDKManager.JD_PACKAGE_NAME;
        info.setLongVersionCode(versionCode);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The params of each logged event of that name, one field of them. */
    private static List<String> events(String name, String field) {
        // Each UserActLog line is parsed as JSON; lines for other events map to null and are
        // dropped, and an unparsable line fails the test.
        return log("UserActLog").stream().map(line -> {
            try {
                JSONObject event = new JSONObject(line);
                return name.equals(event.getString("event")) ? event.getJSONObject("params").optString(field) : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).filter(value -> value != null).collect(Collectors.toList());
    }

    private static void config(String json) {
        // Replaces the whole global config with one parsed from json, so anything the JSON omits
        // is not set by it.
        VelronoApplication.configResource = new Gson().fromJson(json, ConfigResource.class);
    }

    private final JDSDKManager.OnAuthListener listener = new JDSDKManager.OnAuthListener() {
        private void add(String call) {
            // A callback off the main looper is tagged, so an expected list of bare names also
            // proves each call came on the UI thread.
            calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the UI thread"));
        }

        public void authStart() { add("start"); }
        public void authSuccess() { add("success"); }
        public void authFail() { add("fail"); }
        public void authCanceled() { add("canceled"); }
    };

    @Test
    public void openJdAppAuthorisesWhenDueThenOpensAndNotAgainWithinTheInterval() throws Exception {
        installJd(20450);
        // A null context or an empty URL returns false without opening anything.
        assertFalse(manager.openJdApp(null, URL, 0));
        assertFalse(manager.openJdApp(activity, "", 0));

        // With no saved auth time the check logs checkFail, authorisation succeeds, one refetch is
        // broadcast, and the package starts with the URL inside the JSON params query parameter.
        assertTrue(manager.openJdApp(activity, URL, 0));
        idle();
        assertEquals(Arrays.asList("checkFail"), events("KeplerAuthCheck", "state"));
        assertEquals(Arrays.asList("success"), events("KeplerAuth", "state"));
        assertEquals(1, refetches.size());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(JDSDKManager.JD_PACKAGE_NAME, opened.getPackage());
        assertEquals(URL, new JSONObject(opened.getData().getQueryParameter("params")).getString("url"));
        assertEquals(Arrays.asList("1"), events("evoke_third_app", "result"));

        // Within the interval no second check is logged; the last argument picks the logged
        // source, 0 giving jdsdk_ifanli and 1 jdsdk_webview.
        assertTrue(manager.openJdApp(activity, URL, 1));
        idle();
        assertEquals(1, events("KeplerAuthCheck", "state").size());
        assertEquals(Arrays.asList("jdsdk_ifanli", "jdsdk_webview"), events("evoke_third_app", "from"));

        // Backdating the saved time by 86401 seconds, just over a day, makes the check due again;
        // it logs owned, so no new authorisation or refetch follows.
        VelronoPerference.saveLong(app, "jd_auth_interval", VelronoUtils.getCurrentTimeSeconds() - 86401);
        manager.openJdApp(activity, URL, 0);
        idle();
        assertEquals(Arrays.asList("checkFail", "owned"), events("KeplerAuthCheck", "state"));
        assertEquals(1, refetches.size());
        assertEquals(Arrays.asList("1", "1", "1"), events("evoke_third_app", "result"));
    }

    @Test
    public void openJdAppOpensAfterAFailedLoginAndWithoutAuthOutsideAnActivity() {
        installJd(20450);
        // With login failing, KeplerAuth logs error and no refetch is sent, yet the app still
        // opens.
        KeplerApiManager.signInAs = null;
        manager.openJdApp(activity, URL, 0);
        idle();
        assertEquals(Arrays.asList("error"), events("KeplerAuth", "state"));
        assertTrue(refetches.isEmpty());
        assertEquals(Arrays.asList("1"), events("evoke_third_app", "result"));

        VelronoPerference.remove(app, "jd_auth_interval");
        // From the application context no auth check is logged even with no saved time, and the
        // start intent carries FLAG_ACTIVITY_NEW_TASK.
        manager.openJdApp(app, URL, 0);
        idle();
        assertEquals(1, events("KeplerAuthCheck", "state").size());
        assertEquals(Arrays.asList("1", "1"), events("evoke_third_app", "result"));
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void openStatusThreeLogsSuccessOneIsIgnoredAndOthersLogFailure() {
        // Three opens: before the package exists, then a non-matching URL, then the product URL;
        // only the last logs result 1.
        manager.openJdApp(app, URL, 0);
        idle();
        installJd(20450);
        manager.openJdApp(app, "https://www.example.com/item/1.html", 0);
        manager.openJdApp(app, URL, 0);
        idle();
        assertEquals(Arrays.asList("0", "0", "1"), events("evoke_third_app", "result"));
        assertEquals(Arrays.asList("2", "2", "1"), log("AppRunningInfo").stream().map(line -> line.split(" ")[4]).collect(Collectors.toList()));
        // Only the last answer reports switched: true, and the two later calls are both logged
        // before their answers.
        assertEquals(Arrays.asList("TYPE_JD called", "TYPE_JD answered, switched: false", "TYPE_JD called", "TYPE_JD called",
                "TYPE_JD answered, switched: false", "TYPE_JD answered, switched: true"), log("OpenThirdParty"));
    }

    @Test
    public void needAuthOnlyWithAnIntervalAnOpenSwitchAndTheIntervalPassed() {
        long now = VelronoUtils.getCurrentTimeSeconds();
        VelronoPerference.saveLong(app, "jd_auth_interval", now - 3601);
        config("{}");
        // needAuth is expected true only when open is 1, intervalAuth is above 0 and the saved
        // time is older than it: 3601 > 3600 passes, 3000 does not.
        assertFalse(JDAuthHelper.needAuth());
        config("{\"jdSilentAccess\":{\"open\":1,\"intervalAuth\":0}}");
        assertFalse(JDAuthHelper.needAuth());
        config("{\"jdSilentAccess\":{\"open\":0,\"intervalAuth\":3600}}");
        assertFalse(JDAuthHelper.needAuth());
        config("{\"jdSilentAccess\":{\"open\":1,\"intervalAuth\":3600}}");
        assertTrue(JDAuthHelper.needAuth());
        VelronoPerference.saveLong(app, "jd_auth_interval", now - 3000);
        assertFalse(JDAuthHelper.needAuth());
    }

    @Test
    public void handleAuthAsksForLoginOnlyWithinTheDailyLimit() {
        // With the application context handleAuth cancels at once, without start.
        manager.handleAuth(app, listener);
        assertEquals(Arrays.asList("canceled"), calls);

        KeplerApiManager.signInAs = null;
        // With login failing, three attempts each give start then fail and log reqtimes 1, 2, 3;
        // the fourth is cancelled.
        for (int i = 0; i < 4; i++) {
            manager.handleAuth(activity, listener);
            idle();
        }
        assertEquals(Arrays.asList("canceled", "start", "fail", "start", "fail", "start", "fail", "canceled"), calls);
        assertEquals(Arrays.asList("1", "2", "3"), events("jd_kpl_authorization", "reqtimes"));

        // Storing yesterday as yyyyMMdd in jd_auth_date resets the day's count, so the next
        // attempt logs reqtimes 1 and saves today's date.
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        VelronoPerference.saveInt(app, "jd_auth_date", Integer.parseInt(yesterday));
        KeplerApiManager.signInAs = "jd_user";
        manager.handleAuth(activity, listener);
        idle();
        assertEquals(Arrays.asList("start", "success"), calls.subList(8, 10));
        assertEquals(Arrays.asList("fails", "fails", "fails", "success"), events("jd_kpl_authorization", "state"));
        assertEquals(Arrays.asList("1", "2", "3", "1"), events("jd_kpl_authorization", "reqtimes"));
        assertEquals(TimeUtil.getNowDate(), VelronoPerference.getInt(app, "jd_auth_date", 0));
        assertEquals(1, refetches.size());

        // Once authorised, handleAuth reports success directly, with no start and no new logged
        // attempt.
        manager.handleAuth(activity, listener);
        idle();
        assertEquals("success", calls.get(10));
        assertEquals(4, events("jd_kpl_authorization", "state").size());

        manager.clearAuthInfo();
        // clearAuthInfo removes both keys, so reads fall back to the given default.
        assertEquals(-1, VelronoPerference.getInt(app, "jd_auth_date", -1));
        assertEquals(-1, VelronoPerference.getInt(app, "jd_auth_times", -1));
    }

    @Test
    public void handleAuthIsCancelledWhenTheSwitchIsClosedOrTheLimitIsNotAboveZero() {
        config("{\"general\":{\"jdkeplerAuthTimes\":3},\"switchs\":{\"closeJdkeplerAuth\":1}}");
        manager.handleAuth(activity, listener);
        idle();
        config("{\"general\":{\"jdkeplerAuthTimes\":0},\"switchs\":{\"closeJdkeplerAuth\":0}}");
        manager.handleAuth(activity, listener);
        idle();
        // A closed switch, or a limit of 0, cancels without logging any attempt.
        assertEquals(Arrays.asList("canceled", "canceled"), calls);
        assertTrue(events("jd_kpl_authorization", "state").isEmpty());
    }

    @Test
    public void cartPagesAndTheJdAppVersion() {
        assertFalse(JDSDKManager.isJdInstalled());
        manager.openCartPage();
        idle();
        installJd(20449);
        assertFalse(JDSDKManager.isJdInstalled());
        installJd(20450);
        assertTrue(JDSDKManager.isJdInstalled());
        manager.openCartPage();
        idle();
        // Without the app the cart page logs fail with errMsg status=2 and starts nothing; once
        // installed it logs suc and starts the package.
        assertEquals(Arrays.asList("fail", "suc"), events("show_jd_cart", "state"));
        assertEquals(Arrays.asList("status=2", ""), events("show_jd_cart", "errMsg"));
        assertEquals(JDSDKManager.JD_PACKAGE_NAME, shadowOf(app).getNextStartedActivity().getPackage());

        manager.openCartWebViewPage();
        // The web view cart logs type h5 and starts an intent whose data carries a customerinfo
        // query parameter; no further starts are queued.
        assertEquals(Arrays.asList("native", "native", "h5"), events("show_jd_cart", "type"));
        assertEquals("customerinfo", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("customerinfo"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
