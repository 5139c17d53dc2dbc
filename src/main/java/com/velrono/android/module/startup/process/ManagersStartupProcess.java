package com.velrono.android.module.startup.process;

import android.content.Context;

import com.velrono.android.module.startup.Startup;

/**
 * Starts the app's managers; this part of the program has none that need starting.
 */
public class ManagersStartupProcess implements Startup.StartupProcess {
    private final Context app;

    public ManagersStartupProcess(Context app) {
        this.app = app;
    }

    @Override
    public void run(Context context) {
    }
}
