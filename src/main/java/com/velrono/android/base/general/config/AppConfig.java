package com.velrono.android.base.general.config;

/**
 * Build configuration.
 */
public class AppConfig {
    /** True in debug builds; this is a release build. */
    public static boolean DEBUG = false;
}
