package com.velrono.android.basicarc.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.bean.ConfigBrickHome;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.silent.access.bean.SilentAccessBean;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.lib.R;
import com.velrono.android.module.mainsearch.SearchSuggestion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The app's remote configuration. The app ships a default (res/raw/config_resource.json); the
 * one in use is stored in the app's files and replaced by a newer one from the backend.
 */
public class ConfigResource {
    static final String FILE_NAME = "config_resource.json";

    private String version;
    private General general = new General();
    private Switchs switchs = new Switchs();

    public General getGeneral() {
        return general;
    }

    public Switchs getSwitchs() {
        return switchs;
    }

    public static class General {
        /** The goshop prefix; empty for the gateway's own. */
        public String goshopUrl;
        /** True: a third-party account with no bound account registers one without a mail address. */
        public boolean nobindMail;

        private int jdkeplerAuthTimes;

        /** How many JD (Kepler) logins the app may ask for in a day; 0 or less asks for none. */
        public int getJdkeplerAuthTimes() {
            return jdkeplerAuthTimes;
        }

        private ConfigBrickHome brickHome;

        public ConfigBrickHome getBrickHome() {
            return brickHome;
        }
    }

    public static class Switchs {
        private int https;

        /** 1: the gateway's links use https. */
        public int getHttps() {
            return https;
        }

        private int closeJdkeplerAuth;

        /** 1: the app asks for no JD (Kepler) login of its own. */
        public int getCloseJdkeplerAuth() {
            return closeJdkeplerAuth;
    }

        private int searchScrollStyle;

        /** The main page's navigation bar: 4 fixed, 0 to 3 scrolled (left, right, both, only search). */
        public int getSearchScrollStyle() {
            return searchScrollStyle;
        }
    }

    /** Puts the bundled default in place when no configuration is stored yet. */
    public static void installDefault(Context context) throws Exception {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.exists()) {
            return;
        }
        try (InputStream in = context.getResources().openRawResource(R.raw.config_resource);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The stored configuration. */
    public static ConfigResource load(Context context) throws Exception {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(context.getFilesDir(), FILE_NAME)), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ConfigResource.class);
        }
    }

    /**
     * Fetches the newest configuration in the background; once it arrives it is stored and
     * used. False when it cannot be checked now (no network).
     */
    public boolean checkUpdate() {
        Context context = VelronoApplication.instance;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return false;
        }
        new FLGenericTask<ConfigResource>(context) {
            @Override
            protected ConfigResource getContent() throws HttpException {
                return VelronoApi.getInstance(ctx).getConfigResource(version);
            }

            @Override
            protected void onSuccess(ConfigResource fresh) {
                VelronoApplication.configResource = fresh;
                try (FileOutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), FILE_NAME))) {
                    out.write(new Gson().toJson(fresh).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    VelronoLog.i("ConfigResource", "not stored: " + e);
                }
            }
        }.execute2();
        return true;
    }

    private Shop shop = new Shop();
    /** A/B test groups by page path (see AbTestManager). */
    private Map<String, String> abtest;

    public Shop getShop() {
        return shop;
    }

    public Map<String, String> getAbtest() {
        return abtest;
    }

    public static class Shop {
        /** By business id, the parts of finish URLs that are discarded. */
        private Map<String, List<String>> disgardFinishUrl;

        /** Whether the finish URL urlGo of business bizId is discarded: it holds a part set for bizId. */
        public boolean isDisgardFinishUrl(int bizId, String urlGo) {
            List<String> parts = disgardFinishUrl == null ? null : disgardFinishUrl.get(String.valueOf(bizId));
            if (parts != null && urlGo != null) {
                for (String part : parts) {
                    if (urlGo.contains(part)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private SilentAccessBean jdSilentAccess;

    /** When the app authorises JD silently before opening a JD page. */
    public SilentAccessBean getJdSilentAccess() {
        return jdSilentAccess;
    }

    /** Search suggestions by page type ("99": the main page). */
    private Map<String, List<SearchSuggestion>> searchSuggestions;

    public Map<String, List<SearchSuggestion>> getSearchSuggestions() {
        return searchSuggestions;
    }
}
