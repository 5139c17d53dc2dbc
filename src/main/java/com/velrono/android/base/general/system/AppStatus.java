package com.velrono.android.base.general.system;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether the app is in the foreground, from the activities that are started, and tells
 * the callback when a cold start finishes and when the app goes to the background.
 */
public class AppStatus implements Application.ActivityLifecycleCallbacks {
    private static final AppStatus DEFAULT = new AppStatus();

    private int startedActivities;
    private boolean coldStarting;
    private long foregroundTime;
    private long beBackgroundTime;
    private AppStateChangeCallback callback;

    public static AppStatus defaultStatusObj() {
        return DEFAULT;
    }

    public void setColdStarting(boolean coldStarting) {
        this.coldStarting = coldStarting;
    }

    public void setAppStateChangeCallback(AppStateChangeCallback callback) {
        this.callback = callback;
    }

    /** When the app last came to the foreground, in milliseconds. */
    public long getForegroundTime() {
        return foregroundTime;
    }

    /** When the app last went to the background, in milliseconds. */
    public long getBeBackgroundTime() {
        return beBackgroundTime;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            foregroundTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (coldStarting) {
            coldStarting = false;
            if (callback != null) {
                callback.onColdStartingFinished();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            beBackgroundTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onEnterBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
