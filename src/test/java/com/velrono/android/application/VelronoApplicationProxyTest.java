/*
 * Runs the app through AppTestBase and checks what VelronoApplicationProxy does at startup and on
 * backgrounding. Nothing starts until the privacy prompt is agreed to, either on screen or through
 * the saved flag. After that the seven startup processes run once, in a fixed order, logged under
 * the tag "Startup". onCreate also moves plain preferences and the plain banner database into new
 * stores, retrying the database move after a failed attempt. Going to the background refreshes
 * config, clears logging info and sends a failed refresh to the backend log.
 */
package com.velrono.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrono.android.AppTestBase;
import com.velrono.android.basicarc.constants.Const;
import com.velrono.android.basicarc.db.BannerDao;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.lib.R;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.main.MainActivity;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class VelronoApplicationProxyTest extends AppTestBase {
    /**
     * The order the startup processes must be logged in; each must run exactly once per process
     * start.
     */
    private static final List<String> PROCESSES = Arrays.asList("HighPriorityStartupProcess",
            "CoreAppServiceStartupProcess", "BeforeResourceParserStartupProcess", "ThirdPartyStartupProcess",
            "ParseResourceStartupProcess", "ManagersStartupProcess", "ShopIconProcess");

    private static List<String> startupRuns() {
        // A Startup log line begins with the process name and a space, so the text before the
        // first space is the name.
        return log("Startup").stream().map(line -> line.substring(0, line.indexOf(' '))).collect(Collectors.toList());
    }

    @Test
    public void startsBehindThePrivacyGateAndInitialisesOnce() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        View panel = launcher.get().findViewById(R.id.privacy_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Before agreement no startup process has run and the image loader is not initialised.
        assertTrue(startupRuns().isEmpty());
        assertFalse(ImageLoader.getInstance().isInited());

        launcher.get().findViewById(R.id.privacy_agree).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // Agreeing saves the flag and runs the whole startup at that moment.
        assertTrue(VelronoPerference.getBoolean(app, "user_has_allowed_privacy_agreement", false));
        assertEquals(PROCESSES, startupRuns());
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("3.5.2", VelronoConfig.APP_VERSION_CODE);
        assertTrue(VelronoConfig.UA_DEFAULT.endsWith(" Velrono/3.5.2"));
        assertFalse(VelronoConfig.removeAdwall);
        assertFalse(VelronoConfig.isDebug);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, VelronoApplication.SCREEN_WIDTH);
        assertEquals(MainActivity.class, Const.SCHEME_ACTIVITY_MAP.get("/main"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // A later launch after agreement leaves the list unchanged: startup does not run again.
        assertEquals(PROCESSES, startupRuns());
    }

    @Test
    public void laterStartWithTheAgreementInitialisesInOnCreate() {
        VelronoPerference.saveBoolean(app, "user_has_allowed_privacy_agreement", true);
        // With the flag already saved, onCreate runs startup itself. The launches that follow find
        // the panel hidden and add no runs.
        app.getApplicationProxy().onCreate();
        assertEquals(PROCESSES, startupRuns());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.privacy_panel).getVisibility());
        assertEquals(PROCESSES, startupRuns());
    }

    @Test
    public void migratesPreferencesAndDatabaseOnceAndRetriesAfterAFailure() throws Exception {
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("user_login_pwd", "s3cret-pwd").putBoolean("user_login_saved", true).commit();
        // The secure store is emptied so the migration starts from nothing.
        app.getSharedPreferences("velrono_secure_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        File db = app.getDatabasePath(VelronoConfig.VELRONO_DB_NAME);
        android.database.sqlite.SQLiteDatabase plain = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(db, null);
        // A plain database at the app's database path, at version 1 with two splash banners, gives
        // the migration rows to move.
        plain.execSQL("CREATE TABLE banner (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, startTime LONG, endTime LONG, url LONG, pos TEXT)");
        plain.execSQL("INSERT INTO banner (id, url, pos) VALUES (7, 'http://img.example/7.png', 'splash'), (8, 'http://img.example/8.png', 'splash')");
        plain.setVersion(1); // the app's database version
        plain.close();
        // A directory in the path of the ".encrypting" work file makes the database move fail. The
        // preference move still succeeds, and db_encrypted stays false.
        File blocked = new File(db.getPath() + ".encrypting", "in-the-way");
        blocked.mkdirs();

        new VelronoApplicationProxy(app).onCreate();
        assertTrue(VelronoPerference.getBoolean(app, "user_login_saved", false));
        assertTrue(VelronoPerference.getBoolean(app, "sp_encrypted", false));
        File store = new File(app.getApplicationInfo().dataDir, "shared_prefs/velrono_secure_prefs.xml");
        // The stored password is not readable as plain text in the secure store file, and the old
        // default preferences are left empty.
        assertFalse(new String(Files.readAllBytes(store.toPath())).contains("s3cret-pwd"));
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(VelronoPerference.getBoolean(app, "db_encrypted", false));

        blocked.delete();
        blocked.getParentFile().delete();
        // With the obstacle removed, a new onCreate retries the database move. Both banners can
        // then be read back through BannerDao.
        new VelronoApplicationProxy(app).onCreate();
        assertTrue(VelronoPerference.getBoolean(app, "db_encrypted", false));
        List<AdFrame> moved = new BannerDao(app).query("pos = ?", new String[]{"splash"});
        assertEquals(Arrays.asList("7 http://img.example/7.png", "8 http://img.example/8.png"),
                moved.stream().map(frame -> frame.getId() + " " + frame.getMainImg().getUrl()).collect(Collectors.toList()));

        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("late", true).commit();
        new VelronoApplicationProxy(app).onCreate();
        // A preference added to the old file after migration is not moved, so the preference
        // migration runs only once.
        assertFalse(VelronoPerference.getBoolean(app, "late", false));
    }

    @Test
    public void coldStartAndBackgroundFollowTheAppState() throws Exception {
        VelronoPerference.saveBoolean(app, "user_has_allowed_privacy_agreement", true);
        app.getApplicationProxy().onCreate();
        ImageLoader.getInstance().getDiskCache().save("http://img.example/a.png", new ByteArrayInputStream(new byte[]{1}), null);
        // A cached image and extra logging info exist before the launch, so the cold start's
        // effect on both can be seen.
        UserActLogCenter.putAdditionalInfo("page", "main");

        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // The cold start logs exposed_trace_tab once and empties the image disk cache. Until
        // config says otherwise, the shop URL uses the plain gateway.
        assertEquals(1, log("UserActLog").stream().filter(line -> line.contains("exposed_trace_tab")).count());
        assertFalse(ImageLoader.getInstance().getDiskCache().get("http://img.example/a.png").exists());
        assertEquals(VelronoConfig.VELRONO_GW_API + VelronoConfig.API_GO_SHOP, VelronoConfig.getGoShopUrl());

        // The backend now serves config with the https switch on. Stopping the activity sends the
        // app to the background, which fetches that config.
        BackendServer.put("config_resource", "{\"version\":\"3\",\"general\":{\"goshopUrl\":\"\"},\"switchs\":{\"https\":1}}");
        launcher.pause().stop();
        waitFor(() -> VelronoApplication.configResource.getSwitchs().getHttps() == 1);
        // With the https switch on, the shop URL uses the https gateway.
        assertEquals("https://" + VelronoConfig.VELRONO_GW_HTTPS_API + VelronoConfig.API_GO_SHOP, VelronoConfig.getGoShopUrl());
        UserActLogCenter.onEvent(app, "after_background");
        // Backgrounding cleared the extra info, so the next event logs an empty info object, and a
        // second exposed_trace_tab has been logged.
        assertTrue(log("UserActLog").get(log("UserActLog").size() - 1).contains("\"info\":{}"));
        assertEquals(2, log("UserActLog").stream().filter(line -> line.contains("exposed_trace_tab")).count());
    }

    @Test
    public void backgroundWithoutNetworkSendsTheFailureToTheLog() throws Exception {
        ActivityController<MainActivity> launcher = agree();
        // With no active network, the background config check cannot succeed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int before = BackendServer.received("log").size();
        launcher.pause().stop();
        waitFor(() -> BackendServer.received("log").size() > before);
        // The failed check is sent to the backend's log endpoint under this name.
        assertEquals("ConfigResource_checkUpdate_failed_onBackgrounded", BackendServer.received("log").get(before));
    }
}
