package com.velrono.android.base.general.util;

import android.graphics.Rect;
import android.view.View;

/**
 * View helpers.
 */
public class UIUtils {
    private UIUtils() { }

    /**
     * Whether the view is shown, has a size, and lies wholly inside the visible rectangle (in
     * window coordinates).
     */
    public static boolean isViewWholeDisplayOnScreen(View view, Rect visibleRect) {
        if (view == null || visibleRect == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return visibleRect.contains(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
