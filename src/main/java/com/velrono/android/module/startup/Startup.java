/*
 * Startup is built with a context and a list of steps, and start walks that list on the calling
 * thread, handing every step the same context and logging how long each took; a step that throws
 * ends the loop, so the steps after it do not run.
 */
package com.velrono.android.module.startup;

import android.content.Context;

import com.velrono.android.basicarc.util.VelronoLog;

import java.util.List;

/**
 * Runs the app's startup processes once each, in the order given.
 */
public class Startup {
    private static final String TAG = "Startup";
    private final Context context;
    private final List<StartupProcess> processes;

    public Startup(Context context, List<StartupProcess> processes) {
        this.context = context;
        this.processes = processes;
    }

    public void start() {
        // The list order is the run order, so a step that needs another, such as parsing the
        // configuration after installing the default one, must come later in the list.
        for (StartupProcess process : processes) {
            long begin = System.currentTimeMillis();
            process.run(context);
            VelronoLog.d(TAG, process.getClass().getSimpleName() + " done in " + (System.currentTimeMillis() - begin) + " ms");
        }
    }

    /** One step of the app's start. */
    public interface StartupProcess {
        void run(Context context);
    }
}
