/*
 * Provides the shared base for ad-group views: a RelativeLayout that holds a full-height
 * background ImageView behind an inner container layout, into which subclasses put their own
 * content. updateAdGroup records the group and its design width. updateAdGroupImage pushes frame
 * data into cached frame views and binds click listeners, and it loads images only after the view
 * has been marked visible in window. Marking the view visible registers a scroll listener that
 * reports each pending frame in mFrameViews to the callback once that frame is fully on screen,
 * and the listener removes itself when no frames remain. Margins from the group are scaled from
 * the design width to screen pixels.
 */
package com.velrono.android.module.ad.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.util.UIUtils;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.lib.R;
import com.velrono.android.module.ad.AdGroupView;
import com.velrono.android.module.ad.AdGroupViewCallback;
import com.velrono.android.module.ad.AdGroupViewHelper;
import com.velrono.android.module.ad.IImage;
import com.velrono.android.module.ad.controller.AdViewCache;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.ad.model.bean.AdGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseAdGroupView extends RelativeLayout implements AdGroupView {

    protected AdGroup mAdGroup;

    protected List<AdFrameView> mItemViewList = new ArrayList<>();
    /**
     * Maps frame ids to frame views; updateData only touches frames whose id has a view here and
     * skips the rest.
     */
    protected AdViewCache<IImage> mViewCache = new AdViewCache<>();
    /**
     * Frames still waiting for their full-display report; the scroll listener removes each pair
     * once it is reported, so a frame is reported at most once for each time it is added.
     */
    protected List<Pair<AdFrameView, AdFrame>> mFrameViews = new ArrayList<>();
    
    private ImageView mBgImageView;
    private RelativeLayout rootLayout;
    private TextView mDebugTextView = null;

    /**
     * Reused by getBounds, so the Rect returned there is overwritten on every call.
     */
    private Rect mBounds = new Rect();
    /**
     * Design width in which margin values are expressed; it stays 720 unless the group supplies a
     * positive area width.
     */
    protected int mAreaWidth = 720;

    /**
     * Gates image loading: while false, updateAdGroupImage still updates data and displayImage
     * does nothing, but no image is requested.
     */
    private boolean mVisibleInWindow;
    /** 广告图未加载状态的填充图片 */
    protected Drawable mPlaceHolder;

    private View mLineTop;

    private View mLineBottom;

    public final static int COLOR_LINE = 0xFFDBDBDB;

    protected AdGroupViewCallback mGroupViewCallback = null;

    /**
     * Visible area supplied through setAdVisibleRect, used only when the parent is not a
     * RecyclerView.
     */
    private Rect mVisibleRect;

    /** 滑动监听是否注册 */
    private boolean mGlobalListenersAdded;

    // 滑动监听
    protected ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // With nothing left to report, the listener unregisters itself so an idle view stops
            // receiving scroll events.
            if (mFrameViews.size() == 0) {
                removeOnScrollChangedListener();
                return;
            }
            // 获取可见区域
            Rect visibleRect = new Rect();
            // Inside a RecyclerView, the parent's on-screen rectangle is the visible area; if the
            // parent is entirely off screen, nothing is checked on this scroll.
            if (getParent() instanceof RecyclerView) {
                // 广告位在RecyclerView中使用
                if (!((View) getParent()).getGlobalVisibleRect(visibleRect)) {
                    return;
                }
            } else {
                // Elsewhere the view relies on the rectangle handed in by setAdVisibleRect;
                // without a non-empty one, no frame can be reported.
                if (mVisibleRect != null && !mVisibleRect.isEmpty()) {
                    visibleRect = mVisibleRect;
                } else {
                    return;
                }
            }
            // 全部展现
            Iterator<Pair<AdFrameView, AdFrame>> iterator = mFrameViews.iterator();
            // Removing through the iterator keeps the loop valid while reported frames are dropped
            // from the list.
            while (iterator.hasNext()) {
                Pair<AdFrameView, AdFrame> item = iterator.next();
                if (UIUtils.isViewWholeDisplayOnScreen(item.first, visibleRect)) {
                    // 广告内容完全呈现
                    mGroupViewCallback.onAdFrameDisplay(mAdGroup, item.second);
                    iterator.remove();
                }
            }
        }
    };

    public BaseAdGroupView(Context context) {
        this(context, null);
    }

    public BaseAdGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters here: the background is added first so it draws beneath rootLayout, and its
     * ALIGN_TOP and ALIGN_BOTTOM rules on R.id.container make it span exactly the container's
     * height, padding included.
     */
    protected void init() {
        mBgImageView = new ImageView(getContext());
        mBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.container);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.container);
        addView(mBgImageView, layoutParams);
        rootLayout = new RelativeLayout(getContext());
        LayoutParams rootLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The background's alignment rules refer to this id, so the container must carry it.
        rootLayout.setId(R.id.container);
        addView(rootLayout,rootLayoutParams);
        // These calls run from the constructor, so subclass overrides of getContentView and
        // initContentView execute before the subclass's own field initializers.
        View contentView = getContentView(rootLayout);
        initContentView(contentView);
    }

    /**
     * 获取附加视图
     * @return 默认返回空
     */
    protected View getContentView(ViewGroup container) {
        return null;
    }

    /**
     * 附加View 初始化方法
     */
    protected void initContentView(View contentRoot) {

    }

    /**
     * 获取根布局
     */
    protected RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public void updateAdGroup(AdGroup adGroup) {
        mAdGroup = adGroup;
        // Only the width is taken here; frame data and images wait for updateAdGroupImage.
        processAreaProperties(adGroup);
    }

    protected void processAreaProperties(AdGroup adGroup) {
        if (adGroup == null) {
            return;
        }
        // A zero or negative width keeps the previous value, which starts at 720.
        if (adGroup.getArea_width() > 0) {
            mAreaWidth = adGroup.getArea_width();
        }
    }
    
    @Override
    public void updateAdGroupImage(AdGroup adGroup) {
        mAdGroup = adGroup;
        if (adGroup == null) {
            return;
        }

        updateData(adGroup);

        // When the view is not yet visible, images are loaded later through displayImage, after
        // setVisibleInWindow(true).
        if (mVisibleInWindow) {
            onDisplayImage();
        }
    }

    protected void onDisplayImage() {
        if (mAdGroup != null) {
            ImageBean bgImg = mAdGroup.getBgImg();
            // A missing or empty background URL clears the image, so the background of a previous
            // group does not linger.
            if (bgImg != null && !TextUtils.isEmpty(bgImg.getUrl())) {
                requestImage(mBgImageView, mAdGroup, null, bgImg.getUrl(), mPlaceHolder);
            } else {
                clearImage(mBgImageView);
            }
        }
    }

    /**
     * Frames that are null, or whose id has no cached view, are skipped; each matched view gets
     * the new data and a fresh click listener bound to that frame.
     */
    protected void updateData(@NonNull AdGroup adGroup) {
        List<AdFrame> frames = adGroup.getFrames();
        if (frames == null) {
            return;
        }
        for (AdFrame frame : frames) {
            if (frame == null) {
                continue;
            }
            IImage frameView = mViewCache.getViewById(frame.getId());
            if (frameView == null) {
                continue;
            }
            frameView.updateDataOnly(frame);
            setOnViewClickListener((View)frameView, frame);
        }
    }
    
    @Override
    public Rect getBounds() {
        mBounds.set(getLeft(), getTop(), getRight(), getBottom());
        return mBounds;
    }

    protected void setOnViewClickListener(View frameView, AdFrame frame) {
        // The frame is captured per view, but mAdGroup is read at click time, so a click reports
        // whichever group is current.
        frameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGroupViewCallback != null) {
                    mGroupViewCallback.onAdFrameClicked(mAdGroup, frame);
                }
            }
        });
    }

    /**
     * Margins become top and bottom padding on rootLayout, so the background, which is aligned to
     * rootLayout, also covers the margin area.
     */
    protected void setMargin() {
        if (mAdGroup == null) {
            return;
        }
        int top = 0, bottom = 0;
        AdGroup.Margin margin = mAdGroup.getMargin();
        if (margin!= null) {
            top = getPixelReal(margin.getTop(), mAreaWidth);
            bottom = getPixelReal(margin.getBottom(), mAreaWidth);
        }
        rootLayout.setPadding(0, top, 0, bottom);
    }

    /**
     * Scales a design-width value to screen pixels. Values of 1 or less give 0, because drawLines
     * reads exactly 1 as a divider line rather than as space. For example, 20 on a 720 design
     * width with a 1080-pixel screen gives 20 * 1080 / 720 = 30.
     */
    public static int getPixelReal(double num, int areaWidth) {
        if (num <= 1) {
            return 0;
        } else {
            // A zero width falls back to 720, which avoids a division by zero.
            areaWidth = areaWidth == 0 ? 720 : areaWidth;
            return (int) (num * VelronoApplication.SCREEN_WIDTH / areaWidth);
        }
    }

    /**
     * Old lines are removed first so that repeated calls never stack lines; then each margin side
     * equal to 1 gets a one-pixel line in COLOR_LINE.
     */
    protected void drawLines(AdGroup.Margin margin) {
        if (mLineTop != null) {
            rootLayout.removeView(mLineTop);
            mLineTop = null;
        }
        if (mLineBottom != null) {
            rootLayout.removeView(mLineBottom);
            mLineBottom = null;
        }
        if (margin == null) {
            return;
        }

        if (margin.getTop() == 1) {
            View topLine = new View(getContext());
            topLine.setBackgroundColor(COLOR_LINE);
            // No alignment rule is added, so the RelativeLayout places this line at its top.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            rootLayout.addView(topLine, layoutParams);
            mLineTop = topLine;
        }

        if (margin.getBottom() == 1) {
            View bottomLine = new View(getContext());
            bottomLine.setBackgroundColor(COLOR_LINE);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rootLayout.addView(bottomLine, layoutParams);
            mLineBottom = bottomLine;
        }
    }

    protected void requestImage(ImageView imageView, AdGroup adGroup, AdFrame frame, String url, Drawable placeHolderImage) {
        AdGroupViewHelper.requestImage(imageView, mGroupViewCallback, adGroup, frame, url, placeHolderImage);
    }

    protected void clearImage(ImageView imageView) {
        AdGroupViewHelper.clearImage(imageView);
    }

    @Override
    public void setCallback(AdGroupViewCallback callback) {
        mGroupViewCallback = callback;
    }

    @Override
    public void setPlaceholder(Drawable placeholderImage) {
        mPlaceHolder = placeholderImage;
    }

    @Override
    public void setVisibleInWindow(boolean visibleInWindow) {
        mVisibleInWindow = visibleInWindow;
        // Listener registration follows visibility, so full-display checks run only while the view
        // is shown.
        if (mVisibleInWindow) {
            addOnScrollChangedListener();
        } else {
            removeOnScrollChangedListener();
        }
    }

    // 添加滑动监听
    private void addOnScrollChangedListener() {
        // The flag keeps the same listener from being added twice.
        if (!mGlobalListenersAdded) {
            getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
            mGlobalListenersAdded = true;
        }
    }

    // 移除滑动监听
    private void removeOnScrollChangedListener() {
        // Removing happens only if a registration was recorded, and the flag is reset so a later
        // show can add the listener again.
        if (mGlobalListenersAdded) {
            getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
            mGlobalListenersAdded = false;
        }
    }

    @Override
    public void displayImage() {
        if (mVisibleInWindow) {
            onDisplayImage();
        }
    }

    @Override
    public void destroyView() {

    }

    @Override
    public void setAdVisibleRect(Rect visibleRect) {
        // The Rect is kept by reference and the scroll listener reads it on each scroll, so later
        // changes the caller makes to that same Rect take effect.
        mVisibleRect = visibleRect;
    }

}
