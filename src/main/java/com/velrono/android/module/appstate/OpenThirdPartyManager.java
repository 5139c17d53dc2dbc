package com.velrono.android.module.appstate;

import com.velrono.android.basicarc.util.VelronoLog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows the app's switches to third-party apps through their SDKs: a call is pending from
 * dispatchSDKCalled until the SDK calls back, telling whether the app was switched to.
 */
public class OpenThirdPartyManager {
    private static final String TAG = "OpenThirdParty";
    private static final OpenThirdPartyManager INSTANCE = new OpenThirdPartyManager();
    private final Set<SwitchType> pending = ConcurrentHashMap.newKeySet();

    private OpenThirdPartyManager() { }

    public static OpenThirdPartyManager getInstance() {
        return INSTANCE;
    }

    public void dispatchSDKCalled(SwitchType type) {
        pending.add(type);
        VelronoLog.d(TAG, type + " called");
    }

    public void dispatchSDKCallback(SwitchType type, boolean switched) {
        VelronoLog.d(TAG, type + (pending.remove(type) ? " answered" : " answered unasked") + ", switched: " + switched);
    }
}
