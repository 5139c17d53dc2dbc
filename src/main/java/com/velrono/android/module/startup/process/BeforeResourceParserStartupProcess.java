package com.velrono.android.module.startup.process;

import android.content.Context;

import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.module.startup.Startup;

/**
 * Puts the bundled configuration in place on the first start, for the parser that follows.
 */
public class BeforeResourceParserStartupProcess implements Startup.StartupProcess {
    private final Context app;

    public BeforeResourceParserStartupProcess(Context app) {
        this.app = app;
    }

    @Override
    public void run(Context context) {
        try {
            ConfigResource.installDefault(app);
        } catch (Exception e) {
            VelronoLog.i("Startup", "default config not installed: " + e);
        }
    }
}
