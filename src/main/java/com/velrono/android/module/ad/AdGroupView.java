package com.velrono.android.module.ad;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.velrono.android.module.ad.model.bean.AdGroup;

/**
 * A view that shows one ad group in a page's ad slot.
 */
public interface AdGroupView {

    /** Takes the group's layout properties (its area width). */
    void updateAdGroup(AdGroup adGroup);

    /** Binds each frame's data and click handler, and loads the images while visible. */
    void updateAdGroupImage(AdGroup adGroup);

    Rect getBounds();

    void setCallback(AdGroupViewCallback callback);

    void setPlaceholder(Drawable placeholderImage);

    /** Images load and exposure is tracked only while the view is visible in its window. */
    void setVisibleInWindow(boolean visibleInWindow);

    void displayImage();

    void destroyView();

    /** The on-screen rectangle that frames must lie wholly inside to count as displayed. */
    void setAdVisibleRect(Rect visibleRect);
}
