package com.velrono.android.module.abtest.manager;

import android.net.Uri;

import com.velrono.android.application.VelronoApplication;

import java.util.Map;

/**
 * The A/B tests the app takes part in: the configuration assigns a test group to a page by the
 * page's path (on any host); the group goes along on the page's links.
 */
public class AbTestManager {
    private static final AbTestManager sInstance = new AbTestManager();

    private AbTestManager() { }

    public static AbTestManager getsInstance() {
        return sInstance;
    }

    /** The group assigned to the page of url, or null. */
    public String getAbtest(String url) {
        Map<String, String> tests = VelronoApplication.configResource.getAbtest();
        return tests == null || url == null ? null : tests.get(Uri.parse(url).getPath());
    }
}
