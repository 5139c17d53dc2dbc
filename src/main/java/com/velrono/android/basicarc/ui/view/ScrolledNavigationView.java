/*
 * Builds the main page's navigation bar from one inflated layout and styles it from server beans.
 * The title bean sets the marquee text, the search button and the search icon. The search bean
 * sets the background, and each entry bean becomes a tagged image in the right-hand row. Images
 * come from app resources or from the image loader, whose callbacks size the views from the
 * declared width and height once a drawable arrives. Each measure pass compares the measured
 * height with the last height reported and tells the listener only on a change.
 */
package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.interfaces.ScrolledNavigationListener;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.util.ImageUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.VelronoUtils;
import com.velrono.android.basicarc.util.imageloader.ImageJob;
import com.velrono.android.basicarc.util.imageloader.ImageUtil;
import com.velrono.android.basicarc.util.imageloader.implement.ImageData;
import com.velrono.android.basicarc.util.imageloader.implement.ImageListener;
import com.velrono.android.basicarc.util.imageloader.model.ImageError;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.velrono.android.module.main.brick.bean.TitleBean;
import com.velrono.android.module.main.ui.view.CampaignView;

/**
 * The main page's navigation bar: a background reaching under the status bar, a title row (logo,
 * title image, title text, entries on the right) and a search box, by default between the title
 * and the entries. Subclasses arrange them. This class binds the views, reports clicks, shows news
 * on the entries, the search bean's title, search button, search icon and module background, and
 * tells a listener when the bar's full height changes.
 */
public class ScrolledNavigationView extends FrameLayout {

    /** Told when the bar's full (unscrolled) height changes. */
    public interface OnMaxHeightChangeListener {
        /**
         * Called from onMeasure with the measured height, status bar padding included, and only
         * when that height differs from the one last reported.
         */
        void onMaxHeightChange(int maxHeight);
    }

    /**
     * Shows the module background, either an image placed by a matrix or a color or gradient
     * drawable; its tag holds the URL currently wanted.
     */
    protected ImageView mBgView;
    protected ImageView mIvLeft;
    protected ImageView mIvTitle;
    protected SimpleMarqueeView mSimpleMarqueeView;
    /**
     * Holds one CampaignView per entry, each tagged with its entry's id so that entryView can find
     * it again.
     */
    protected EntryContainer mRightContainer;
    protected ImageView mSearchBtn;
    protected RoundCornerLayout mSearchContent;
    protected View mSearchBg;
    protected RelativeLayout mSearchTitleContent;
    protected ImageView mSearchIcon;
    protected TextView mInputSearchButton;
    /**
     * Status bar height in pixels, 0 when the platform has no such dimension; the constructor uses
     * it as the top padding.
     */
    protected int mStatusBarHeight;
    /**
     * Half the search box's layout height as inflated, so that equal radii on all four corners
     * round its ends fully.
     */
    protected int mSearchCornerRedius;
    /**
     * Passed to Utils.parseColor as the fallback for the title's text color.
     */
    protected int mDefaultTextColor = Color.parseColor("#EEC68C");

    private OnMaxHeightChangeListener mMaxHeightListener;
    /**
     * Last height passed to the listener; it starts at 0, so the first measure with a nonzero
     * height is reported.
     */
    private int mReportedMaxHeight;

    public ScrolledNavigationView(Context context) {
        this(context, null);
    }

    public ScrolledNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrolledNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as root, so the findViewById calls below search this frame's
        // children.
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

        // Looks up the platform's status bar dimension by name; getIdentifier answers 0 when it
        // does not exist.
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        mStatusBarHeight = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
        // The background reaches under the status bar; the content starts below it.
        setPadding(0, mStatusBarHeight, 0, 0);
        // Lets the background, which updateBgColor moves up by the padding, draw into the padding
        // area instead of being cut off.
        setClipToPadding(false);
        // Matches the parent's width and wraps the height, so the measured height is the content
        // plus the status bar padding.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSearchCornerRedius = mSearchContent.getLayoutParams().height / 2;
        mSearchContent.setCorner(mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius);
    }

    public void setBarClickListener(final ScrolledNavigationListener listener) {
        // A null listener clears all four click listeners; destroy relies on this.
        mSearchContent.setOnClickListener(listener == null ? null : v -> listener.onSearchClick());
        mInputSearchButton.setOnClickListener(listener == null ? null : v -> listener.onSearchButtonClick());
        // The logo and the title text share one listener, which calls getLogoActionBean at click
        // time so a subclass override is read on every click.
        OnClickListener title = listener == null ? null : v -> listener.onTitleClick(getLogoActionBean());
        mIvLeft.setOnClickListener(title);
        mSimpleMarqueeView.setOnClickListener(title);
    }

    /** The logo's action; none here. */
    public SuperfanActionBean getLogoActionBean() {
        // Subclasses with a logo action override this; here onTitleClick always receives null.
        return null;
    }

    public void setMaxHeightListener(OnMaxHeightChangeListener listener) {
        mMaxHeightListener = listener;
    }

    /** The bar's full height, status bar included. */
    public int getMaxTopHeight() {
        // Valid only after a measure pass; before the first pass it is 0.
        return getMeasuredHeight();
    }

    /** Whether a measure pass reports a changed full height to the listener. */
    protected boolean shouldRemeasure() {
        // A subclass may return false to stop reports; mReportedMaxHeight then stays as it was, so
        // the next allowed pass reports any difference.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures first, so getMaxTopHeight reads this pass's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxTopHeight();
        // Example: measured heights of 0, 120, 120 and 150 across four passes report only 120 and
        // 150.
        if (shouldRemeasure() && maxHeight != mReportedMaxHeight) {
            // The height is recorded even with no listener set, so a listener set later hears only
            // of later changes.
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
        // With no entry there is no view to show the news on.
        if (entry == null) {
            return;
        }
        entryView(entry).updateRedPoint(news);
    }

    /** The entry's view in the title row, added with its icon the first time; it shows this entry. */
    protected CampaignView entryView(EntryCoupleBean entry) {
        // findViewWithTag compares tags with equals, so two entries with the same id share one
        // view.
        CampaignView view = mRightContainer.findViewWithTag(entry.getId());
        if (view == null) {
            // The icon loads only when the view is created; a later entry with the same id but a
            // different picture keeps the first image.
            view = mRightContainer.addChild(entry.getId());
            ImageBean pic = entry.getPic();
            if (pic != null && !TextUtils.isEmpty(pic.getUrl())) {
                loadInto(view, pic.getUrl());
            }
        }
        // Runs on every call, so an existing view takes the latest entry's data.
        view.setData(entry);
        return view;
    }

    /** Loads the image into the view; a failed one leaves the view as it is. */
    protected void loadInto(final ImageView view, String url) {
        ImageUtils.displayImg(getContext(), url, view);
    }

    protected void setTitleStyle(TitleBean title) {
        if (title == null) {
            return;
        }

        // Utils.parseColor falls back to mDefaultTextColor for the title color.
        mSimpleMarqueeView.setTextColor(Utils.parseColor(title.getTextColor(), "ff", mDefaultTextColor));
        // A size of 0 or less keeps the marquee's current text size.
        if (title.getTextSize() > 0) {
            mSimpleMarqueeView.setTextSize(title.getTextSize());
        }

        mSimpleMarqueeView.setDefultText(title.getText());

        // Each of these calls returns at once while its image loads, so the button and the icon
        // can finish styling after this method has returned.
        setSearchButtonStyle(title.getSearchBtn());
        setSearchIconStyle(title.getSearchIcon());
    }

    private void setSearchButtonStyle(TitleBean.SearchButton searchButton) {
        if (searchButton != null) {
            final ImageBean imageBean = searchButton.getPic();
            // An image needs a URL and a positive declared width and height, because the loaded
            // button's width comes from their ratio; otherwise the button takes the bean's
            // background color.
            if (imageBean == null || TextUtils.isEmpty(imageBean.getUrl()) || imageBean.getW() <= 0 || imageBean.getH() <= 0) {
                setSearchBtnBgColor(searchButton.getBgColor());
            } else {
                ImageUtil.with(getContext()).loadImage(imageBean.getUrl(), new ImageListener() {
                    @Override
                    public void onSuccess(ImageData imageData, ImageJob job, boolean immediate) {
                        mInputSearchButton.setBackground(imageData.getDrawable());

                        final int imageWidth = imageBean.getW();
                        final int imageHeight = imageBean.getH();
                        float scale = 0F;
                        if (imageHeight != 0) {
                            // Width-to-height ratio of the declared size; for example, a 120 by 40
                            // image gives 3.0.
                            scale = imageWidth / (imageHeight * 1.0F);
                        }

                        final float fixHeight = getResources().getDimension(R.dimen.brick_main_search_button_height);

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInputSearchButton.getLayoutParams();
                        // The width is the fixed button height times the ratio; with an 84px
                        // dimension and ratio 3.0 it would be 252px. The height is left as laid
                        // out.
                        layoutParams.width = (int) (fixHeight * scale);
                        mInputSearchButton.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onError(ImageError error, ImageJob job) {
                        // A failed image falls back to the color background, which also resets the
                        // width to WRAP_CONTENT.
                        setSearchBtnBgColor(searchButton.getBgColor());
                    }

                    @Override
                    public void onStart(ImageJob job) {

                    }
                });
            }

            // The text is set on both background paths, before any image has arrived.
            mInputSearchButton.setText(searchButton.getText());
        }
    }

    private void setSearchBtnBgColor(String bgColor) {
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInputSearchButton.getLayoutParams();
        // Undoes any width set by an earlier image load, so the color background wraps the text.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mInputSearchButton.setLayoutParams(layoutParams);

        // With an empty color only the width is reset, and the previous background stays.
        if (TextUtils.isEmpty(bgColor)) {
            return;
        }

        final String[] colorsStr = bgColor.split("-");
        final int[] colors;
        // Dash-separated colors become the stops of a left-to-right gradient; a single color is
        // doubled into two equal stops to give a plain fill. Any part that fails to parse falls
        // back to button_end_color.
        if (colorsStr.length > 1) {
            colors = new int[colorsStr.length];
            for (int i = 0; i < colorsStr.length; i++) {
                colors[i] = Utils.parseColor(colorsStr[i], "ff", getResources().getColor(R.color.button_end_color));
            }
        } else {
            colors = new int[2];
            final int color = Utils.parseColor(bgColor, "ff", getResources().getColor(R.color.button_end_color));
            colors[0] = color;
            colors[1] = color;
        }

        final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radius is the full button height, at least half of it, so the ends come out fully
        // round.
        gd.setCornerRadius(getResources().getDimension(R.dimen.brick_main_search_button_height));
        mInputSearchButton.setBackground(gd);
    }

    private void setSearchIconStyle(ImageBean imageBean) {
        // Uses the same rule as the search button: a URL and a positive declared size are needed
        // to load an image.
        if (imageBean == null || TextUtils.isEmpty(imageBean.getUrl()) || imageBean.getW() <= 0 || imageBean.getH() <= 0) {
            // 使用默认的搜索icon
            float fixHeight = getResources().getDimension(R.dimen.brick_main_search_icon_height);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchIcon.getLayoutParams();
            // The default icon is a square whose sides are the icon dimension.
            layoutParams.height = layoutParams.width = (int) fixHeight;
            mSearchIcon.setLayoutParams(layoutParams);
            mSearchIcon.setImageResource(R.drawable.icon_brick_main_search);
        } else {
            ImageUtil.with(getContext()).loadImage(imageBean.getUrl(), new ImageListener() {
                @Override
                public void onSuccess(ImageData imageData, ImageJob job, boolean immediate) {
                    mSearchIcon.setImageDrawable(imageData.getDrawable());

                    final int imageWidth = imageBean.getW();
                    final int imageHeight = imageBean.getH();
                    float scale = 0F;
                    if (imageHeight != 0) {
                        scale = imageWidth / (imageHeight * 1.0F);
                    }

                    final float fixHeight = getResources().getDimension(R.dimen.brick_main_search_icon_height);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchIcon.getLayoutParams();
                    // Only the width changes, to the icon dimension times the declared ratio; the
                    // height stays as it was before.
                    layoutParams.width = (int) (fixHeight * scale);
                    mSearchIcon.setLayoutParams(layoutParams);
                }

                // A failed icon leaves whatever icon was shown before.
                @Override
                public void onError(ImageError error, ImageJob job) {

                }

                @Override
                public void onStart(ImageJob job) {

                }
            });
        }
    }

    protected void updateBgView(SearchBean data) {
        // Null data keeps the current background.
        if (data == null) {
            return;
        }

        final ImageBean imageBean = data.getModuleBg();
        // With no image URL, the background uses the bean's color or the built-in gradient.
        if (imageBean == null || TextUtils.isEmpty(imageBean.getUrl())) {
            fitModuleBgWithColor(data);
            return;
        }

        // An image without a positive declared size is not shown, and the old background stays.
        if (imageBean.getH() <= 0 || imageBean.getW() <= 0) {
            return;
        }

        // The tag marks the URL wanted now, so a load that finishes for an older URL finds a
        // different tag and is dropped.
        mBgView.setTag(imageBean.getUrl());
        // 优先使用本地资源图片
        int resid = VelronoUtils.getResIdByUrlWithPrefix(imageBean.getUrl());
        // Only a positive id is taken as a bundled resource; any other value loads the URL.
        if (resid > 0) {
            mBgView.setImageResource(resid);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes the bounds only, reading the resource's pixel size for the matrix without
            // building a bitmap.
            options.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeResource(getResources(), resid, options);
            setBgViewScaleType(ImageView.ScaleType.MATRIX, options.outWidth, options.outHeight);
        } else {
            ImageUtil.with(getContext()).loadImage(imageBean.getUrl(), new ImageListener() {

                @Override
                public void onStart(ImageJob job) {

                }

                @Override
                public void onSuccess(ImageData imageData, ImageJob job, boolean fromCache) {
                    // Drops results whose URL is no longer in the tag, including every result
                    // after destroy has cleared the tag.
                    if (imageData == null || mBgView == null || !job.getUrl().equals(mBgView.getTag())) {
                        return;
                    }

                    final Drawable drawable = imageData.getDrawable();
                    // A bitmap drawable gives its intrinsic size; other drawables use the size the
                    // loader reports.
                    if (drawable instanceof BitmapDrawable) {
                        final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        final int intrinsicWidth = bitmapDrawable.getIntrinsicWidth();
                        final int intrinsicHeight = bitmapDrawable.getIntrinsicHeight();
                        setBgViewScaleType(ImageView.ScaleType.MATRIX, intrinsicWidth, intrinsicHeight);
                    } else {
                        setBgViewScaleType(ImageView.ScaleType.MATRIX, imageData.getWidth(), imageData.getHeight());
                    }

                    mBgView.setImageDrawable(drawable);
                }

                @Override
                public void onError(ImageError error, ImageJob job) {
                    // A failed load falls back to the bean's color background.
                    fitModuleBgWithColor(data);
                }
            });
        }
    }

    private void fitModuleBgWithColor(@NonNull SearchBean data) {
        final String moduleBg;
        if (TextUtils.isEmpty(data.getModuleBgColor())) {
            // Default two-color gradient, used when the bean gives no color.
            moduleBg = "#1ABF47-#1D9FBC";
        } else {
            moduleBg = data.getModuleBgColor();
        }

        updateBgColor(moduleBg);
    }

    protected void updateBgColor(String moduleBg) {
        if (mBgView == null || TextUtils.isEmpty(moduleBg)) {
            return;
        }

        // 多个颜色以"-"分隔时使用横向渐变
        final String[] colorsStr = moduleBg.split("-");
        if (colorsStr.length > 1) {
            final int[] colors = new int[colorsStr.length];
            for (int i = 0; i < colorsStr.length; i++) {
                // Each dash-separated part is parsed on its own, so "#AAAAAA-#BBBBBB" gives a
                // two-stop gradient.
                colors[i] = Utils.parseColor(colorsStr[i], "ff");
            }

            final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            mBgView.setImageDrawable(gd);
            // FIT_XY stretches the gradient over the whole view; setBgViewScaleType sets no matrix
            // for this type.
            setBgViewScaleType(ImageView.ScaleType.FIT_XY, 0, 0);
        } else {
            final ColorDrawable colorDrawable = new ColorDrawable(Utils.parseColor(moduleBg, "ff"));
            mBgView.setImageDrawable(colorDrawable);
        }

        // 背景上移顶部内边距的距离
        final int translationY = -getPaddingTop();
        // The top padding equals the status bar height from the constructor, so the background
        // reaches the top of the screen.
        mBgView.setTranslationY(translationY);
    }

    /**
     * Example: a 750 by 300 image in a bar 1080 wide and 200 high gets scale 1.44 and a scaled
     * height of 432, so it moves up 232 and its bottom meets the bar's bottom.
     */
    private void setBgViewScaleType(ImageView.ScaleType scaleType, int imageWidth, int imageHeight) { // 按宽度缩放，超出背景高度时底部对齐
        mBgView.setScaleType(scaleType);
        // A width of 0 or less would divide by zero, so no matrix is set then; a MATCH_PARENT
        // width is taken as the screen width.
        if (scaleType == ImageView.ScaleType.MATRIX && imageWidth > 0) {
            final ViewGroup.LayoutParams layoutParams = mBgView.getLayoutParams();
            final int bgWidth;
            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                bgWidth = VelronoApplication.SCREEN_WIDTH;
            } else {
                bgWidth = layoutParams.width;
            }

            final int bgHeight = layoutParams.height;

            final float scale = bgWidth * 1.0F / imageWidth;

            final Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);

            final float scaledHeight = imageHeight * scale;
            if (scaledHeight > bgHeight) {
                matrix.postTranslate(0, bgHeight - scaledHeight);
            }

            mBgView.setImageMatrix(matrix);
        }
    }

    /** Drops the listeners; a background image still loading is no longer shown. */
    public void destroy() {
        // Clearing the tag makes any pending background load fail the tag check in onSuccess.
        setBarClickListener(null);
        mMaxHeightListener = null;
        mBgView.setTag(null);
    }
}
