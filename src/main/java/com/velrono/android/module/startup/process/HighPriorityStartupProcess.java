package com.velrono.android.module.startup.process;

import android.content.Context;

import com.velrono.android.module.startup.Startup;

/**
 * The first step of the start, for what everything after it needs; this part of the program has
 * nothing that must start before the others.
 */
public class HighPriorityStartupProcess implements Startup.StartupProcess {
    @Override
    public void run(Context context) {
    }
}
