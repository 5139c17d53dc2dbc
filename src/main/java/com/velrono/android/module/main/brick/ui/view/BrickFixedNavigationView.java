/*
 * Builds a fixed-height home navigation bar on top of ScrolledNavigationView by restyling the
 * views it inherits, with no scroll-driven behaviour of its own. Each constructor ends in
 * initLayout, which adds the inherited status bar height to a 57.5dp base, restyles the title,
 * right container and search box, and then applies the final height to this view and its
 * background view. That height, kept in mHeight, is what getMaxTopHeight and getHighlightTopHeight
 * return and what getSearchTopHeight centres the search box within. updateData reapplies the
 * search box layout whenever new data arrives, while the scroll, stick, hot-word and margin
 * callbacks do nothing.
 */
package com.velrono.android.module.main.brick.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.ui.view.ScrolledNavigationView;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 首页固定型导航栏
 */
@NBSInstrumented
public class BrickFixedNavigationView extends ScrolledNavigationView implements IBrickNavigationView {

    /**
     * Base bar height in pixels; initLayout adds the status bar height to it once.
     */
    private int mHeight = Utils.dip2px(57.5f);
    private int mDefaultTextSize = 14;

    public BrickFixedNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public BrickFixedNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrickFixedNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout();
    }

    private void initLayout() {
        // This must come before adjustHeight and setBgView, because both read mHeight.
        mHeight += mStatusBarHeight;

        resetTitleArea();
        resetTitleText();
        setTitle();

        setBrickRightContainerStyle();
        setBrickSearchStyle();

        adjustHeight();
        setBgView();
    }

    private void resetTitleArea() {
        View titleArea = findViewById(R.id.head_rl_area);
        ViewGroup.LayoutParams layoutParams = titleArea.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        titleArea.setLayoutParams(layoutParams);

        mIvLeft.setVisibility(GONE);
    }

    private void resetTitleText() {
        mSimpleMarqueeView.setTextColor(mDefaultTextColor);
        mSimpleMarqueeView.setTextSize(mDefaultTextSize);
    }

    protected void adjustHeight() {
        // New params are built from full width and mHeight rather than edited in place, and the
        // method is protected so a subclass can change how the height is applied.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        setLayoutParams(lp);
    }

    private void setTitle() {
        mIvTitle.setVisibility(GONE);
    }

    private void setBrickRightContainerStyle() {
        if (mRightContainer != null) {
            mRightContainer.setChildImgScaleType(2);
            mRightContainer.setChildWidthAndHeight(30, 30); // 所有子View宽高设为30
            mRightContainer.setSpace(7f);
            mRightContainer.setPadding(Utils.dip2px(7f), 0, Utils.dip2px(10f), 0);

            // The cast requires the right container to sit inside a RelativeLayout, or it throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRightContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mRightContainer.setLayoutParams(layoutParams);
        }
    }

    private void setBgView() {
        // Passes two colours joined by a dash to the inherited background update, then forces the
        // background fully opaque.
        updateBgColor("#1ABF47-#1D9FBC");
        mBgView.setAlpha(1f);

        ViewGroup.LayoutParams layoutParams = mBgView.getLayoutParams();
        layoutParams.height = mHeight + Utils.dip2px(90); // 在导航栏高度之外预留额外的背景高度
        mBgView.setLayoutParams(layoutParams);
    }

    private void setBrickSearchStyle() {
        mSearchBtn.setVisibility(GONE);
        int color = Color.parseColor("#30FFFFFF");
        mSearchBg.setBackgroundColor(color);
        mSearchIcon.setVisibility(VISIBLE);
        mSearchIcon.setImageResource(R.drawable.icon_brick_main_search);

        mInputSearchButton.setVisibility(VISIBLE);
        mSearchTitleContent.setPadding(Utils.dip2px(10f), 0, Utils.dip2px(3f), 0);

        resetSearchContent();
    }

    private void resetSearchContent() {
        // The search content must have FrameLayout params here, and the method can be called again
        // from updateData.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSearchContent.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = Utils.dip2px(32);
        layoutParams.bottomMargin = 0;

        mSearchContent.setGravity(Gravity.CENTER_HORIZONTAL);
        mSearchContent.setLayoutParams(layoutParams);
        // The radius is half the 32dp height, so both ends of the box are fully rounded, and the
        // inherited radius field is kept in step with it.
        mSearchCornerRedius = layoutParams.height / 2;
        mSearchContent.setCorner(mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius);
    }

    @Override
    public int getMaxTopHeight() {
        return mHeight;
    }

    @Override
    public int getSearchTopHeight() {
        // Centres the search box within mHeight plus the status bar height; for example, with
        // mHeight 200, status bar 50 and box height 64, the result is (200 + 50 - 64) / 2 = 93.
        return (mHeight + mStatusBarHeight - mSearchContent.getLayoutParams().height) / 2;
    }

    @Override
    public void updateData(@NonNull SearchBean data) {
        updateBgView(data);
        // This runs after the background update, so the box returns to its 32dp centred layout and
        // rounded corners each time new data arrives.
        resetSearchContent();
        setTitleStyle(data.getTitle());
    }

    @Override
    public int getHighlightTopHeight() {
        return mHeight;
    }

    @Override
    protected boolean shouldRemeasure() {
        // The height is fixed at mHeight, so the inherited remeasure hook returns false.
        return false;
    }

    @Override
    public void updateSearchBottomMargin(int margin) {
    }

    @Override
    public void updateHotWords(String words) {
    }

    @Override
    public void onScrollChanged(int scrollY) {

    }

    @Override
    public void setOnScrollChangedListener(IBrickNavigationView.OnScrollChangedListener onScrollChangedListener) {

    }

    @Override
    public void setStick(boolean stick) {
    }

    @Override
    public SuperfanActionBean getLogoActionBean() {
        // There is no logo action here, so callers must handle a null result.
        return null;
    }

    @Override
    public ScrolledNavigationView getView() {
        return this;
    }
}
