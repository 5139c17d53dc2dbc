package com.velrono.android.base.general.system;

import android.os.SystemClock;

import com.velrono.android.basicarc.util.VelronoLog;

/**
 * What the app is doing while it runs: here, the JD app or login page it hands over to. An open
 * is begun by beforeOpenJD and ended by afterOpenJD with its result (1 opened, 2 failed).
 */
public class AppRunningInfoStatus {
    private static final AppRunningInfoStatus DEFAULT = new AppRunningInfoStatus();

    private long openJDStart;

    public static AppRunningInfoStatus defaultStatusObj() {
        return DEFAULT;
    }

    public synchronized void beforeOpenJD() {
        openJDStart = SystemClock.elapsedRealtime();
    }

    public synchronized void afterOpenJD(int result) {
        VelronoLog.d("AppRunningInfo", "JD open ended with " + result + " after " + (SystemClock.elapsedRealtime() - openJDStart) + " ms");
    }
}
