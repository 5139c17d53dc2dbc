package com.velrono.android.basicarc.util.exlibs;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.network.io.VelronoPerference;

import java.util.UUID;

/**
 * The app's identity toward its servers.
 */
public class VelronoApiHelper {
    private static final VelronoApiHelper INSTANCE = new VelronoApiHelper();
    private static final String KEY_DEVICE_ID = "device_id";

    private VelronoApiHelper() { }

    public static VelronoApiHelper getInstance() {
        return INSTANCE;
    }

    /** This install's device id: made on first use and kept in the preferences from then on. */
    public synchronized String getDeviceId() {
        String deviceId = VelronoPerference.getString(VelronoApplication.instance, KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            VelronoPerference.saveString(VelronoApplication.instance, KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
