package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.module.main.ui.view.CampaignView;

/**
 * A row of entry images, each found again by its tag, all of one size and scale type, with a
 * space between them.
 */
public class EntryContainer extends LinearLayout {
    /** By the index of android:scaleType: 0 matrix, 1 fitXY, 2 fitStart, 3 fitCenter, ... */
    private static final ImageView.ScaleType[] SCALE_TYPES = {ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE};

    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;
    private int mChildWidth = Utils.dip2px(24);
    private int mChildHeight = Utils.dip2px(24);
    private int mSpace = Utils.dip2px(8);

    public EntryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setChildImgScaleType(int scaleType) {
        mScaleType = SCALE_TYPES[scaleType];
        restyle();
    }

    /** Sizes in dp. */
    public void setChildWidthAndHeight(int width, int height) {
        mChildWidth = Utils.dip2px(width);
        mChildHeight = Utils.dip2px(height);
        restyle();
    }

    /** The space between two children, in dp. */
    public void setSpace(float space) {
        mSpace = Utils.dip2px(space);
        restyle();
    }

    /** Adds an entry's image at the end, with this tag. */
    public CampaignView addChild(Object tag) {
        CampaignView child = new CampaignView(getContext());
        child.setTag(tag);
        addView(child);
        restyle();
        return child;
    }

    private void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView child = (ImageView) getChildAt(i);
            child.setScaleType(mScaleType);
            LayoutParams lp = new LayoutParams(mChildWidth, mChildHeight);
            lp.leftMargin = i == 0 ? 0 : mSpace;
            child.setLayoutParams(lp);
        }
    }
}
