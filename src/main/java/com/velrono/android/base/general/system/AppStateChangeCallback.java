package com.velrono.android.base.general.system;

/**
 * Told of the app's state changes by AppStatus.
 */
public interface AppStateChangeCallback {
    void onEnterTaobaoMode();

    void onLeaveTaobaoMode();

    /** The first activity of a cold start is on screen. */
    void onColdStartingFinished();

    /** The last visible activity of the app has stopped. */
    void onEnterBackground();
}
