package com.velrono.android.module.startup.process;

import android.content.Context;

import com.velrono.android.module.startup.Startup;

/**
 * Starts the app's own long-running services; this part of the program has none.
 */
public class CoreAppServiceStartupProcess implements Startup.StartupProcess {
    @Override
    public void run(Context context) {
    }
}
