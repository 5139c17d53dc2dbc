package com.velrono.android.module.startup.process;

import android.content.Context;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.module.startup.Startup;

/**
 * Loads the stored configuration into VelronoApplication.configResource; when it cannot be read
 * the app goes on with the one it has.
 */
public class ParseResourceStartupProcess implements Startup.StartupProcess {
    private final Context app;

    public ParseResourceStartupProcess(Context app) {
        this.app = app;
    }

    @Override
    public void run(Context context) {
        try {
            VelronoApplication.configResource = ConfigResource.load(app);
        } catch (Exception e) {
            VelronoLog.i("Startup", "config not loaded: " + e);
        }
    }
}
