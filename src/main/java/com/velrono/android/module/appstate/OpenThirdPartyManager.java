package com.velrono.android.module.appstate;

import com.velrono.android.basicarc.util.VelronoLog;

/**
 * Follows the app's switches to third-party apps through their SDKs: the call of an SDK, and its
 * answer, telling whether the app was switched to.
 */
public class OpenThirdPartyManager {
    private static final String TAG = "OpenThirdParty";
    private static final OpenThirdPartyManager INSTANCE = new OpenThirdPartyManager();

    private OpenThirdPartyManager() { }

    public static OpenThirdPartyManager getInstance() {
        return INSTANCE;
    }

    public void dispatchSDKCalled(SwitchType type) {
        VelronoLog.d(TAG, type + " called");
    }

    public void dispatchSDKCallback(SwitchType type, boolean switched) {
        VelronoLog.d(TAG, type + " answered, switched: " + switched);
    }
}
