package com.velrono.android.basicarc.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers. */
public class TimeUtil {
    private TimeUtil() { }

    /** Today as the number yyyyMMdd, e.g. 20261218. */
    public static int getNowDate() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }
}
