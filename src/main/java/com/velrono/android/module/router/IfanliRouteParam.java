package com.velrono.android.module.router;

import java.util.Map;

/**
 * What a route handler is given beside the route URI: the extras the caller passed to the router.
 */
public class IfanliRouteParam {
    private final Map<String, Object> mExtras;

    public IfanliRouteParam(Map<String, Object> extras) {
        mExtras = extras;
    }

    /** The caller's extras; null when it passed none. */
    public Map<String, Object> getExtras() {
        return mExtras;
    }
}
