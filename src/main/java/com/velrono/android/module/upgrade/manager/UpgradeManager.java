/*
 * A single eager instance asks the package manager for the app's own package on every getVersion
 * call, and caches nothing.
 */
package com.velrono.android.module.upgrade.manager;

import android.content.pm.PackageManager;

import com.velrono.android.application.VelronoApplication;

/**
 * Knows the app's installed version.
 */
public class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /** The installed version name, e.g. "3.5.2". */
    public String getVersion() {
        try {
            VelronoApplication app = VelronoApplication.instance;
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get null when the package manager cannot find the app's own package, so they
            // must handle a missing version.
            return null;
        }
    }
}
