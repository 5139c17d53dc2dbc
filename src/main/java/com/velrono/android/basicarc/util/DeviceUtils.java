package com.velrono.android.basicarc.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Facts of the device.
 */
public class DeviceUtils {
    private DeviceUtils() { }

    /** The SIM's operator (MCC and MNC, e.g. "46001"); empty without a SIM, null without telephony. */
    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimOperator();
    }
}
