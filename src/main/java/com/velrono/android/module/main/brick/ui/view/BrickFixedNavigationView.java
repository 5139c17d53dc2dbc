package com.velrono.android.module.main.brick.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.ui.view.ScrolledNavigationView;
import com.velrono.android.basicarc.util.VelronoUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.imageloader.ImageJob;
import com.velrono.android.basicarc.util.imageloader.ImageUtil;
import com.velrono.android.basicarc.util.imageloader.implement.ImageData;
import com.velrono.android.basicarc.util.imageloader.implement.ImageListener;
import com.velrono.android.basicarc.util.imageloader.model.ImageError;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.velrono.android.module.main.brick.bean.TitleBean;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 首页固定型导航栏
 */
@NBSInstrumented
public class BrickFixedNavigationView extends ScrolledNavigationView implements IBrickNavigationView {

    /**
     * Bar height in pixels. initLayout adds the status bar height to it once, so getMaxTopHeight
     * and getHighlightTopHeight return a total that includes the status bar.
     */
    private int mHeight = Utils.dip2px(57.5f);
    private int mDefaultTextColor = Color.parseColor("#EEC68C");
    /**
     * A title whose text size is 0 or less keeps this size.
     */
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
        // This runs once, from the constructor. adjustHeight and setBgView both read mHeight, so
        // the addition must come before them.
        mHeight += mStatusBarHeight;

        resetTitleArea();
        resetTitleText();
        setTitle();

        setBrickRightContainerStyle();
        setBrickSearchStyle();

        // This replaces any params the parent set with plain MATCH_PARENT by mHeight params.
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

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRightContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mRightContainer.setLayoutParams(layoutParams);
        }
    }

    private void setBgView() {
        updateBgColor("#1ABF47-#1D9FBC");
        mBgView.setAlpha(1f);

        // setBgViewScaleType reads this height as the limit for bottom-aligning a scaled image, so
        // it must be set before any image arrives.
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
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSearchContent.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = Utils.dip2px(32);
        layoutParams.bottomMargin = 0;

        mSearchContent.setGravity(Gravity.CENTER_HORIZONTAL);
        mSearchContent.setLayoutParams(layoutParams);
        // Half the height gives fully rounded ends. For example, 32dp at density 3 is 96px, so the
        // radius is 48px. updateData calls this again, so the radius is recomputed on each update.
        mSearchCornerRedius = layoutParams.height / 2;
        mSearchContent.setCorner(mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius, mSearchCornerRedius);
    }

    @Override
    public int getMaxTopHeight() {
        return mHeight;
    }

    @Override
    public int getSearchTopHeight() {
        return (mHeight + mStatusBarHeight - mSearchContent.getLayoutParams().height) / 2;
    }

    @Override
    public void updateData(@NonNull SearchBean data) {
        updateBgView(data);
        resetSearchContent();
        setTitleStyle(data.getTitle());
    }

    private void setTitleStyle(TitleBean title) {
        if (title == null) {
            return;
        }

        // The text color falls back to mDefaultTextColor as the parse default.
        mSimpleMarqueeView.setTextColor(Utils.parseColor(title.getTextColor(), "ff", mDefaultTextColor));
        if (title.getTextSize() > 0) {
            mSimpleMarqueeView.setTextSize(title.getTextSize());
        }

        mSimpleMarqueeView.setDefultText(title.getText());

        setSearchButtonStyle(title.getSearchBtn());
        setSearchIconStyle(title.getSearchIcon());
    }

    private void setSearchButtonStyle(TitleBean.SearchButton searchButton) {
        if (searchButton != null) {
            final ImageBean imageBean = searchButton.getPic();
            // An image is used only with a URL and a positive declared width and height, because
            // the button width is derived from their ratio. Otherwise the background color is
            // used.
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
                            scale = imageWidth / (imageHeight * 1.0F);
                        }

                        final float fixHeight = getResources().getDimension(R.dimen.brick_main_search_button_height);

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInputSearchButton.getLayoutParams();
                        // At a fixed height, the width follows the declared aspect ratio. For
                        // example, w 120, h 40 and a 30px height give a scale of 3 and a width of
                        // 90px.
                        layoutParams.width = (int) (fixHeight * scale);
                        mInputSearchButton.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onError(ImageError error, ImageJob job) {
                        // On a load failure the button falls back to the color background, which
                        // also resets the width to WRAP_CONTENT.
                        setSearchBtnBgColor(searchButton.getBgColor());
                    }

                    @Override
                    public void onStart(ImageJob job) {

                    }
                });
            }

            // The text is set on both the image path and the color path.
            mInputSearchButton.setText(searchButton.getText());
        }
    }

    private void setSearchBtnBgColor(String bgColor) {
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInputSearchButton.getLayoutParams();
        // The width is reset before the empty check, so a width sized for an earlier image does
        // not stay even when no color is given.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mInputSearchButton.setLayoutParams(layoutParams);

        if (TextUtils.isEmpty(bgColor)) {
            return;
        }

        // "A-B" gives a left-to-right gradient with one stop per part. A single color is repeated
        // to fill a two-stop array.
        final String[] colorsStr = bgColor.split("-");
        final int[] colors;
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
        // The radius equals the full button height, so both ends are fully rounded.
        gd.setCornerRadius(getResources().getDimension(R.dimen.brick_main_search_button_height));
        mInputSearchButton.setBackground(gd);
    }

    private void setSearchIconStyle(ImageBean imageBean) {
        if (imageBean == null || TextUtils.isEmpty(imageBean.getUrl()) || imageBean.getW() <= 0 || imageBean.getH() <= 0) {
            // 使用默认的搜索icon
            float fixHeight = getResources().getDimension(R.dimen.brick_main_search_icon_height);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchIcon.getLayoutParams();
            // The default icon is square: both sides are set to the fixed icon height.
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
                    // Only the width changes here, and the height keeps its current value. For
                    // example, w 60, h 30 and a 20px height give a width of 40px.
                    layoutParams.width = (int) (fixHeight * scale);
                    mSearchIcon.setLayoutParams(layoutParams);
                }

                @Override
                public void onError(ImageError error, ImageJob job) {

                }

                @Override
                public void onStart(ImageJob job) {

                }
            });
        }
    }

    @Override
    public int getHighlightTopHeight() {
        return mHeight;
    }

    private void updateBgView(SearchBean data) {
        if (data == null) {
            return;
        }

        final ImageBean imageBean = data.getModuleBg();
        // With no URL the background falls back to colors. A URL with a non-positive size leaves
        // the current background as it is.
        if (imageBean == null || TextUtils.isEmpty(imageBean.getUrl())) {
            fitModuleBgWithColor(data);
            return;
        }

        if (imageBean.getH() <= 0 || imageBean.getW() <= 0) {
            return;
        }

        // The tag records the latest URL. The async callback compares against it, so a slower
        // earlier load cannot replace a newer background.
        mBgView.setTag(imageBean.getUrl());
        // 优先使用本地资源图片
        int resid = VelronoUtils.getResIdByUrlWithPrefix(imageBean.getUrl());
        // Decoding only the bounds yields the width and height for the matrix without allocating
        // the bitmap.
        if (resid > 0) {
            mBgView.setImageResource(resid);
            BitmapFactory.Options options = new BitmapFactory.Options();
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
                    // A result whose URL is no longer the tagged one is dropped.
                    if (imageData == null || mBgView == null || !job.getUrl().equals(mBgView.getTag())) {
                        return;
                    }

                    final Drawable drawable = imageData.getDrawable();
                    // Bitmap drawables use their intrinsic size. Other drawables use the size
                    // reported by the image data.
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
                    fitModuleBgWithColor(data);
                }
            });
        }
    }

    private void fitModuleBgWithColor(@NonNull SearchBean data) {
        final String moduleBg;
        if (TextUtils.isEmpty(data.getModuleBgColor())) {
            // This is the same default gradient that setBgView applies.
            moduleBg = "#1ABF47-#1D9FBC";
        } else {
            moduleBg = data.getModuleBgColor();
        }

        updateBgColor(moduleBg);
    }

    private void updateBgColor(String moduleBg) {
        if (mBgView == null || TextUtils.isEmpty(moduleBg)) {
            return;
        }

        // 多个颜色以"-"分隔时使用横向渐变
        final String[] colorsStr = moduleBg.split("-");
        if (colorsStr.length > 1) {
            final int[] colors = new int[colorsStr.length];
            for (int i = 0; i < colorsStr.length; i++) {
                colors[i] = Utils.parseColor(colorsStr[i], "ff");
            }

            final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            mBgView.setImageDrawable(gd);
            // The gradient is stretched with FIT_XY, so the sizes are ignored. The single-color
            // branch keeps whatever scale type is current.
            setBgViewScaleType(ImageView.ScaleType.FIT_XY, 0, 0);
        } else {
            final ColorDrawable colorDrawable = new ColorDrawable(Utils.parseColor(moduleBg, "ff"));
            mBgView.setImageDrawable(colorDrawable);
        }

        // 背景上移顶部内边距的距离
        final int translationY = -getPaddingTop();
        mBgView.setTranslationY(translationY);
    }

    private void setBgViewScaleType(ImageView.ScaleType scaleType, int imageWidth, int imageHeight) { // 按宽度缩放，超出背景高度时底部对齐
        mBgView.setScaleType(scaleType);
        // Only MATRIX uses the sizes. A width of 0 or less leaves the current matrix unchanged.
        if (scaleType == ImageView.ScaleType.MATRIX && imageWidth > 0) {
            final ViewGroup.LayoutParams layoutParams = mBgView.getLayoutParams();
            final int bgWidth;
            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                // MATCH_PARENT is not a pixel value, so the screen width stands in for the view
                // width.
                bgWidth = VelronoApplication.SCREEN_WIDTH;
            } else {
                bgWidth = layoutParams.width;
            }

            final int bgHeight = layoutParams.height;

            // Example: a 1080px width and a 750x600 image give a scale of 1.44 and a scaled height
            // of 864. With a bgHeight of 600, the image shifts up by 264 so its bottom meets the
            // view's bottom.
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

    @Override
    protected boolean shouldRemeasure() {
        return false;
    }

    /**
     * The bar stays fixed, so the search margin, hot word, scroll and stick callbacks below do
     * nothing.
     */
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
        // This bar exposes no logo action.
        return null;
    }

    @Override
    public ScrolledNavigationView getView() {
        return this;
    }
}
