package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of page dots. The current position shows the highlight drawable, and every other dot shows
 * the normal one.
 */
public class ViewPagerIndicator extends LinearLayout {

    private List<ImageView> mIndicatorImgs = new ArrayList<>();

    private Context mContext;

    /**
     * All non-current dots share this single Drawable instance.
     */
    private Drawable mNormalDrawable = null;
    private Drawable mHighlightDrawable = null;
    
    private int mSpace =0 ;
    
    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }
    
    /**
     * set spaceBetweenPoints
     * 
     * @param space
     */
    public void setSpaceBetweenPoints(int space){
       mSpace=space;
    }

    /**
     * set the Drawable which will be show on the position
     * 
     * @param normalDrawableResId
     */
    @SuppressWarnings("deprecation")
    public void setPagePointNormalDrawable( int normalDrawableResId) {
        mNormalDrawable = VelronoApplication.instance.getResources().getDrawable(
                normalDrawableResId);
    }

    /**
     * set the Drawable which will be show on the current position of ViewPager
     * 
     * @param highlightDrawableResId
     */
    @SuppressWarnings("deprecation")
    public void setPagePointHighlightDrawable(int highlightDrawableResId) {
        mHighlightDrawable = VelronoApplication.instance.getResources()
                .getDrawable(highlightDrawableResId);
    }

    /**
     * set the current position which will display the highlight Drawable
     * 
     * @param position
     */
    public void setCurrentPoint(final int position) {
        // Out-of-range positions are ignored, including every position when no dots exist.
        if (position < 0 || position >= mIndicatorImgs.size()) {
            return;
        }
        for (int i = 0; i < mIndicatorImgs.size(); i++) {
            if (position != i) {
                mIndicatorImgs.get(i).setImageDrawable(mNormalDrawable);
            } else {
                mIndicatorImgs.get(i).setImageDrawable(mHighlightDrawable);
            }
        }
    }

    /**
     * add the given number of points
     * 
     * @param count
     * @param isPixelPadding
     *            pixel or dp
     */
    @SuppressWarnings("deprecation")
    public void resetPoints(int count,boolean isPixelPadding) {
        // A count of 0 or 1 adds no dots, so a single page shows no indicator.
        if (count <= 1) {
            return;
        }
        // Existing dots are not removed here, so a second call appends to them. Call clearPoints
        // first, or use the two-int overload.
        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(mContext);
            // If either drawable is missing, both are replaced by the defaults, which discards a
            // custom one that was set alone.
            if (null == mNormalDrawable || null == mHighlightDrawable) {
                mNormalDrawable = VelronoApplication.instance.getResources()
                        .getDrawable(R.drawable.page_indicator_unfocused);
                mHighlightDrawable = VelronoApplication.instance.getResources()
                        .getDrawable(R.drawable.page_indicator_focused);
            }

            // 5 means pixels when isPixelPadding is true and dp otherwise.
            int padding = 5;
            if (isPixelPadding) {
                img.setPadding(padding, 0, padding, 0);
            } else {
                int padding_dp = Utils.dip2px(mContext, padding);
                img.setPadding(padding_dp, 0, padding_dp, 0);
            }

            mIndicatorImgs.add(img);
            // The last dot has no right margin, so mSpace appears only between dots. mSpace is
            // read at build time and does not affect dots that already exist.
            if (i != count - 1) {
                 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                         LinearLayout.LayoutParams.WRAP_CONTENT,
                         LinearLayout.LayoutParams.WRAP_CONTENT);
                 params.rightMargin =  mSpace;
                 img.setLayoutParams(params);
            }
            
            addView(mIndicatorImgs.get(i));
            mIndicatorImgs.get(i).setImageDrawable(i == 0 ? mHighlightDrawable : mNormalDrawable);
        }
    }
    
    /**
     * Defaults to dp padding.
     */
    public void resetPoints(int count) {
        resetPoints( count,false);
    }
    
    /**
     * remove all position
     */
    public void clearPoints(){
        mIndicatorImgs.clear();
        removeAllViews();
    }

    /**
     * remove all position when the count is not equals the total count the add
     * the position which is specified
     * 
     * @param count
     * @param currentP
     */
    public void resetPoints(final int count, final int currentP) {
        // The dots are rebuilt only when the count changes. Same-count calls just move the
        // highlight.
        if (count != mIndicatorImgs.size()) {
            clearPoints();
            resetPoints(count);
        }
        setCurrentPoint(currentP);
    }

    /**
     * get the number of point which are displayed
     * @return
     */
    public int getPointCount() {
        // Returns 0 after any reset with a count of 1 or less.
        return mIndicatorImgs.size();
    }
    
}
