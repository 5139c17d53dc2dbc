/*
 * A FrameLayout that picks its navigation bar once, at construction, from the configured search
 * scroll style. It wraps either a fixed or a scrolled implementation behind IBrickNavigationView
 * and adds that view as its child. Every public method except isFixedStyle forwards to the wrapped
 * view, so callers never need to know which variant is showing.
 */
package com.velrono.android.module.main.brick.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.interfaces.ScrolledNavigationListener;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.ui.view.ScrolledNavigationView;
import com.velrono.android.module.main.brick.bean.SearchBean;

public class BrickScrolledNavigationFacadeView extends FrameLayout {

    /**
     * Integer.MIN_VALUE keeps this code apart from the small non-negative style codes below;
     * nothing in this class compares against it.
     */
    public static final int SCROLL_STYLE_UNINIT = Integer.MIN_VALUE;
    public static final int SCROLL_STYLE_LEFT = 0;
    public static final int SCROLL_STYLE_RIGHT = 1;
    public static final int SCROLL_STYLE_BOTH = 2;
    public static final int SCROLL_STYLE_ONLY_SEARCH = 3;
    public static final int SCROLL_STYLE_FIXED = 4;

    /**
     * Read once in initLayout and never reassigned, so later changes to the configured style have
     * no effect on an existing instance.
     */
    private int mStyle;
    /**
     * Set in both branches of initLayout, so it is non-null after construction, and every
     * forwarding method relies on that.
     */
    private IBrickNavigationView mBrickNavigationView;

    public BrickScrolledNavigationFacadeView(@NonNull Context context) {
        this(context, null);
    }

    public BrickScrolledNavigationFacadeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so initLayout runs exactly once per instance whichever
     * constructor is used.
     */
    public BrickScrolledNavigationFacadeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        // Only the FIXED code selects the fixed view. Any other value, including
        // SCROLL_STYLE_UNINIT or an unknown code, falls through to the scrolled view.
        mStyle = VelronoApplication.configResource.getSwitchs().getSearchScrollStyle();
        if (SCROLL_STYLE_FIXED == mStyle) {
            mBrickNavigationView = new BrickFixedNavigationView(context, attrs);
        } else {
            BrickScrolledNavigationView scrolledNavigationView = new BrickScrolledNavigationView(context, attrs);
            // The scrolled view receives the raw style code because it stands in for every
            // non-fixed code.
            scrolledNavigationView.setStyle(mStyle);
            mBrickNavigationView = scrolledNavigationView;
        }
        // The wrapped view becomes this layout's only child, so it fills whatever space the layout
        // is given.
        addView(mBrickNavigationView.getView());
    }

    public void setBarClickListener(ScrolledNavigationListener listener) {
        mBrickNavigationView.setBarClickListener(listener);
    }

    public SuperfanActionBean getLogoActionBean() {
        return mBrickNavigationView.getLogoActionBean();
    }

    public void setOnScrollChangedListener(IBrickNavigationView.OnScrollChangedListener listener) {
        mBrickNavigationView.setOnScrollChangedListener(listener);
    }

    public void updateSearchBottomMargin(int marginBottom) {
        mBrickNavigationView.updateSearchBottomMargin(marginBottom);
    }

    public void setMaxHeightListener(ScrolledNavigationView.OnMaxHeightChangeListener listener) {
        mBrickNavigationView.setMaxHeightListener(listener);
    }

    public int getMaxTopHeight() {
        return mBrickNavigationView.getMaxTopHeight();
    }

    public int getSearchTopHeight() {
        return mBrickNavigationView.getSearchTopHeight();
    }

    public void setStick(boolean stick) {
        mBrickNavigationView.setStick(stick);
    }

    /**
     * dy is passed on unchanged, so any scaling or clamping happens in the wrapped view.
     */
    public void onScrollChanged(int dy){
        mBrickNavigationView.onScrollChanged(dy);
    }

    public void updateHotWords(String hotWords) {
        mBrickNavigationView.updateHotWords(hotWords);
    }

    public void loadNews(NewsInfoBean news, EntryCoupleBean entry) {
        mBrickNavigationView.loadNews(news, entry);
    }

    /**
     * Only the wrapped view is told to release its resources; it stays attached as this layout's
     * child.
     */
    public void destroy() {
        mBrickNavigationView.destroy();
    }

    public void updateData(@NonNull SearchBean search) {
        mBrickNavigationView.updateData(search);
    }

    public int getHighlightTopHeight() {
        return mBrickNavigationView.getHighlightTopHeight();
    }

    /**
     * The answer comes from the stored style code, not from which implementation was created,
     * though the two always match after initLayout.
     */
    public boolean isFixedStyle() {
        return mStyle == SCROLL_STYLE_FIXED;
    }
}
