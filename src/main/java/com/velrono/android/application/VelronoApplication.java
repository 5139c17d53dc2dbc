package com.velrono.android.application;

import android.app.Application;

import com.velrono.android.base.general.system.AppStatus;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.model.bean.UserOAuthData;

/**
 * The app's Application: it tracks the app's state from the start and hands creation to
 * VelronoApplicationProxy, which gates initialisation behind the privacy agreement.
 */
public class VelronoApplication extends Application {
    public static VelronoApplication instance;
    public static float SCREEN_DENSITY;
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /** The remote configuration; the bundled default until startup loads the stored one. */
    public static ConfigResource configResource = new ConfigResource();

    private VelronoApplicationProxy proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(AppStatus.defaultStatusObj());
        proxy = new VelronoApplicationProxy(this);
        proxy.onCreate();
    }

    public VelronoApplicationProxy getApplicationProxy() {
        return proxy;
    }

    /**
     * Runs before the startup processes: from here on the app's state changes reach the proxy.
     */
    void doOnCreateBefore() {
        AppStatus.defaultStatusObj().setAppStateChangeCallback(proxy.getAppStateCallback());
    }

    void doOnCreateAfter() {
        UserActLogCenter.onEvent(this, "app_create");
    }

    /**
     * Reports the exposure of the page on screen to the event log.
     */
    public static void exposedTraceTab() {
        UserActLogCenter.onEvent(instance, "exposed_trace_tab");
    }

    /** The signed-in user's auth data (id -1 when no user is signed in). */
    public static UserOAuthData userAuthdata = new UserOAuthData();
}
