package com.velrono.android.module.main.brick.ui.view;

import static com.velrono.android.module.main.brick.ui.view.BrickScrolledNavigationFacadeView.SCROLL_STYLE_BOTH;
import static com.velrono.android.module.main.brick.ui.view.BrickScrolledNavigationFacadeView.SCROLL_STYLE_LEFT;
import static com.velrono.android.module.main.brick.ui.view.BrickScrolledNavigationFacadeView.SCROLL_STYLE_RIGHT;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.ui.view.ScrolledNavigationView;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.velrono.android.module.main.brick.bean.TitleBean;

/**
 * The main page's scrolled navigation bar (styles 0 to 3). Open, the search box spans the width
 * under the title row; as the page scrolls up it moves into the title row and the bar folds to
 * that row. Beside it there stay the logo (left), the entries (right), both, or nothing (only
 * search); the other title views fade out.
 */
public class BrickScrolledNavigationView extends ScrolledNavigationView implements IBrickNavigationView {
    private static final String DEFAULT_BG = "#1ABF47-#1D9FBC";

    private final int mSide = Utils.dip2px(12);
    private final int mTitleHeight;
    private final TextView mHotWords;
    private int mStyle;
    private int mSearchBottomMargin = Utils.dip2px(8);
    private int mScrollY;
    private boolean mStick;
    private float mProgress;
    private SuperfanActionBean mLogoAction;
    private OnScrollChangedListener mScrollListener;

    public BrickScrolledNavigationView(Context context) {
        this(context, null);
    }

    public BrickScrolledNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrickScrolledNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleHeight = mRightContainer.getLayoutParams().height;
        mHotWords = findViewById(R.id.search_hint);
        // The title area holds the title row and, under it, the search box over the full width.
        findViewById(R.id.head_rl_area).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        findViewById(R.id.search_frame).setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((FrameLayout.LayoutParams) mSearchContent.getLayoutParams()).gravity = Gravity.TOP;
        mDefaultTextColor = Color.WHITE;
        updateBgColor(DEFAULT_BG);
        // The search box's room beside the logo and the entries follows their width.
        OnLayoutChangeListener relayout = (v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            if (r - l != oldR - oldL) {
                post(this::update);
            }
        };
        mIvLeft.addOnLayoutChangeListener(relayout);
        mRightContainer.addOnLayoutChangeListener(relayout);
        update();
    }

    /** One of the facade's SCROLL_STYLE_ values; another value keeps nothing beside the search. */
    public void setStyle(int style) {
        mStyle = style;
        update();
    }

    @Override
    public void onScrollChanged(int dy) {
        mScrollY = Math.max(0, mScrollY + dy);
        update();
    }

    @Override
    public void setStick(boolean stick) {
        mStick = stick;
        update();
    }

    @Override
    public void updateSearchBottomMargin(int marginBottom) {
        mSearchBottomMargin = marginBottom;
        update();
    }

    /** Lays the bar out for the scroll (folded at once when stuck) and reports a change. */
    private void update() {
        int range = getMaxTopHeight() - getHighlightTopHeight();
        float progress = mStick ? 1f : range <= 0 ? 0f : Math.min(mScrollY, range) / (float) range;
        boolean keepLeft = mStyle == SCROLL_STYLE_LEFT || mStyle == SCROLL_STYLE_BOTH;
        boolean keepRight = mStyle == SCROLL_STYLE_RIGHT || mStyle == SCROLL_STYLE_BOTH;
        // The bar folds to its own height; the background keeps the open height and reaches under
        // the status bar.
        getLayoutParams().height = between(getMaxTopHeight(), getHighlightTopHeight(), progress);
        mBgView.getLayoutParams().height = getMaxTopHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSearchContent.getLayoutParams();
        // Folded, the search box is centred in the title row, beside the views that stay.
        int inRow = (mTitleHeight - lp.height) / 2;
        lp.topMargin = between(mTitleHeight, inRow, progress);
        lp.bottomMargin = between(mSearchBottomMargin, inRow, progress);
        lp.leftMargin = between(mSide, keepLeft && mIvLeft.getVisibility() == VISIBLE ? mIvLeft.getRight() + mSide / 2 : mSide, progress);
        lp.rightMargin = between(mSide, keepRight ? Math.max(mSide, mRightContainer.getWidth()) : mSide, progress);
        mSearchContent.setLayoutParams(lp);
        mSimpleMarqueeView.setAlpha(1 - progress);
        mIvTitle.setAlpha(1 - progress);
        mIvLeft.setAlpha(keepLeft ? 1 : 1 - progress);
        mRightContainer.setAlpha(keepRight ? 1 : 1 - progress);
        if (progress != mProgress) {
            mProgress = progress;
            if (mScrollListener != null) {
                mScrollListener.onScrollChanged(progress);
            }
        }
    }

    private static int between(int open, int folded, float progress) {
        return Math.round(open + (folded - open) * progress);
    }

    @Override
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mScrollListener = listener;
    }

    @Override
    public int getMaxTopHeight() {
        return getPaddingTop() + mTitleHeight + mSearchContent.getLayoutParams().height + mSearchBottomMargin;
    }

    @Override
    public int getHighlightTopHeight() {
        return getPaddingTop() + mTitleHeight;
    }

    @Override
    public int getSearchTopHeight() {
        return getPaddingTop() + ((FrameLayout.LayoutParams) mSearchContent.getLayoutParams()).topMargin;
    }

    @Override
    public void updateHotWords(String hotWords) {
        mHotWords.setText(hotWords);
    }

    /**
     * The module background, the title (text, colour, size, search button and icon, logo and its
     * action) and the entries.
     */
    @Override
    public void updateData(SearchBean search) {
        updateBgView(search);
        TitleBean title = search.getTitle();
        setTitleStyle(title);
        if (title != null) {
            mLogoAction = title.getAction();
            ImageBean logo = title.getPic();
            boolean hasLogo = logo != null && !TextUtils.isEmpty(logo.getUrl());
            mIvLeft.setVisibility(hasLogo ? VISIBLE : GONE);
            if (hasLogo) {
                loadInto(mIvLeft, logo.getUrl());
            }
        }
        mRightContainer.removeAllViews();
        if (search.getIcons() != null) {
            for (EntryCoupleBean icon : search.getIcons()) {
                if (icon != null) {
                    entryView(icon);
                }
            }
        }
    }

    @Override
    public SuperfanActionBean getLogoActionBean() {
        return mLogoAction;
    }

    @Override
    public void destroy() {
        super.destroy();
        mScrollListener = null;
    }

    @Override
    public ScrolledNavigationView getView() {
        return this;
    }
}
