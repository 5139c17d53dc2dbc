package com.velrono.android.basicarc.util;

import android.view.View;

import com.velrono.android.basicarc.controller.UpdateViewController;
import com.velrono.android.module.tact.UpdateViewRouterHandler;
import com.velrono.android.module.tact.debug.DebugLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the router extras for a link opened from a view, so that an updateView route it leads to
 * updates that view and logs to the same debug logger.
 */
public class UpdateViewHelper {
    private UpdateViewHelper() { }

    /** Adds to extra (a new map when null) the view's anchor, if it has one, and the logger. */
    public static Map<String, Object> fillExtraWithView(View view, String link, Map<String, Object> extra, DebugLogger logger) {
        Map<String, Object> result = extra != null ? extra : new HashMap<>();
        if (view instanceof UpdateViewController.UpdatableView) {
            result.put(UpdateViewRouterHandler.EXTRA_ANCHOR, ((UpdateViewController.UpdatableView) view).getAnchor());
        }
        if (logger != null) {
            result.put(UpdateViewRouterHandler.EXTRA_DEBUG_LOGGER, logger);
        }
        return result;
    }
}
