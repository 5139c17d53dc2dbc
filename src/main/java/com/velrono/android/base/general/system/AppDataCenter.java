package com.velrono.android.base.general.system;

import java.util.UUID;

/**
 * Data that belongs to one launch of the app: the id that ties together the events it logs.
 */
public class AppDataCenter {
    private static String launchId;

    /** Starts a new launch. */
    public static void init() {
        launchId = UUID.randomUUID().toString();
    }

    public static String getLaunchId() {
        return launchId;
    }
}
