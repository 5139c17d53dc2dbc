package com.velrono.android.basicarc.model.bean;

/**
 * The main page's settings in the remote configuration.
 */
public class ConfigBrickHome {

    private int interval;

    /** Seconds the app must have been away before the categories are drawn anew. */
    public int getInterval() {
        return interval;
    }
}
