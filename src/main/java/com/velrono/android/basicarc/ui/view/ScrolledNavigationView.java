package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.android.basicarc.interfaces.ScrolledNavigationListener;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.util.ImageUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.ui.view.CampaignView;

/**
 * The main page's navigation bar: a background reaching under the status bar, a title row (logo,
 * title image, title text, entries on the right) and a search box, by default between the title
 * and the entries. Subclasses arrange them. This class binds the views, reports clicks, shows news
 * on the entries and tells a listener when the bar's full height changes.
 */
public class ScrolledNavigationView extends FrameLayout {

    /** Told when the bar's full (unscrolled) height changes. */
    public interface OnMaxHeightChangeListener {
        void onMaxHeightChange(int maxHeight);
    }

    protected ImageView mBgView;
    protected ImageView mIvLeft;
    protected ImageView mIvTitle;
    protected SimpleMarqueeView mSimpleMarqueeView;
    protected EntryContainer mRightContainer;
    protected ImageView mSearchBtn;
    protected RoundCornerLayout mSearchContent;
    protected View mSearchBg;
    protected RelativeLayout mSearchTitleContent;
    protected ImageView mSearchIcon;
    protected TextView mInputSearchButton;
    protected int mStatusBarHeight;
    protected int mSearchCornerRedius;

    private OnMaxHeightChangeListener mMaxHeightListener;
    private int mReportedMaxHeight;

    public ScrolledNavigationView(Context context) {
        this(context, null);
    }

    public ScrolledNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrolledNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.scrolled_navigation_view, this, true);
        mBgView = findViewById(R.id.bg_view);
        mIvLeft = findViewById(R.id.iv_left);
        mIvTitle = findViewById(R.id.iv_title);
        mSimpleMarqueeView = findViewById(R.id.marquee);
        mRightContainer = findViewById(R.id.right_container);
        mSearchBtn = findViewById(R.id.search_btn);
        mSearchContent = findViewById(R.id.search_content);
        mSearchBg = findViewById(R.id.search_bg);
        mSearchTitleContent = findViewById(R.id.search_title_content);
        mSearchIcon = findViewById(R.id.search_icon);
        mInputSearchButton = findViewById(R.id.input_search_button);

        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        mStatusBarHeight = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
        // The background reaches under the status bar; the content starts below it.
        setPadding(0, mStatusBarHeight, 0, 0);
        setClipToPadding(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSearchCornerRedius = mSearchContent.getLayoutParams().height / 2;
        mSearchContent.setCorner(mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius);
    }

    public void setBarClickListener(final ScrolledNavigationListener listener) {
        mSearchContent.setOnClickListener(listener == null ? null : v -> listener.onSearchClick());
        mInputSearchButton.setOnClickListener(listener == null ? null : v -> listener.onSearchButtonClick());
        OnClickListener title = listener == null ? null : v -> listener.onTitleClick(getLogoActionBean());
        mIvLeft.setOnClickListener(title);
        mSimpleMarqueeView.setOnClickListener(title);
    }

    /** The logo's action; none here. */
    public SuperfanActionBean getLogoActionBean() {
        return null;
    }

    public void setMaxHeightListener(OnMaxHeightChangeListener listener) {
        mMaxHeightListener = listener;
    }

    /** The bar's full height, status bar included. */
    public int getMaxTopHeight() {
        return getMeasuredHeight();
    }

    /** Whether a measure pass reports a changed full height to the listener. */
    protected boolean shouldRemeasure() {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxTopHeight();
        if (shouldRemeasure() && maxHeight != mReportedMaxHeight) {
            mReportedMaxHeight = maxHeight;
            if (mMaxHeightListener != null) {
                mMaxHeightListener.onMaxHeightChange(maxHeight);
            }
        }
    }

    /**
     * Shows news on its entry of the title row (added the first time) as a red point, its text as
     * the entry's description; no news takes the point away.
     */
    public void loadNews(NewsInfoBean news, EntryCoupleBean entry) {
        if (entry == null) {
            return;
        }
        entryView(entry).updateRedPoint(news);
    }

    /** The entry's view in the title row, added with its icon the first time; it shows this entry. */
    protected CampaignView entryView(EntryCoupleBean entry) {
        CampaignView view = mRightContainer.findViewWithTag(entry.getId());
        if (view == null) {
            view = mRightContainer.addChild(entry.getId());
            ImageBean pic = entry.getPic();
            if (pic != null && !TextUtils.isEmpty(pic.getUrl())) {
                loadInto(view, pic.getUrl());
            }
        }
        view.setData(entry);
        return view;
    }

    /** Loads the image into the view; a failed one leaves the view as it is. */
    protected void loadInto(final ImageView view, String url) {
        ImageUtils.displayImg(getContext(), url, view);
    }

    /** Drops the listeners; a background image still loading is no longer shown. */
    public void destroy() {
        setBarClickListener(null);
        mMaxHeightListener = null;
        mBgView.setTag(null);
    }
}
