/*
 * Draws a row of page indicator dots whose spacing, sizes, corners and normal and selected icons
 * come from a SlideIndicator template. setStyle converts sizes to pixels against the root view's
 * reference width, then loads both icons. Each icon comes from the image provider or, failing
 * that, from a color. Both icons go into one StateListDrawable keyed on the selected state. Each
 * icon that is added bumps a counter, and resetPoints rebuilds the dots only once both are in; a
 * count set afterwards takes effect on the next resetPoints call. setCurrentPoint marks one dot
 * selected and gives it the selected size.
 */
package com.velrono.android.basicarc.engine.layout.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrono.android.basicarc.engine.layout.core.DLView;
import com.velrono.android.basicarc.engine.layout.interfaces.ImageProvider;
import com.velrono.android.basicarc.engine.layout.interfaces.LoadImageCallback;
import com.velrono.android.basicarc.engine.layout.util.UiUtils;
import com.velrono.protobuf.template.vo.BackgroundInfo;
import com.velrono.protobuf.template.vo.ColorInfo;
import com.velrono.protobuf.template.vo.CornerInfo;
import com.velrono.protobuf.template.vo.ImageInfo;
import com.velrono.protobuf.template.vo.Size;
import com.velrono.protobuf.template.vo.SlideIndicator;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 底部下标指示器
 *
 */
public class DLViewPagerIndicator extends LinearLayout {
    /**
     * One ImageView per dot, in order, so the index passed to setCurrentPoint picks the dot
     * directly.
     */
    private CopyOnWriteArrayList<ImageView> mItems = new CopyOnWriteArrayList<>();
    private int mCount;
    private Context mContext;
    /**
     * Stored even when out of range, so resetPoints can apply it once the dots are rebuilt.
     */
    private int mCurrentIndex;
    private int mSpace = 0;
    private int mIconWidth;
    private int mIconHeight;
    private int mIconSelectWidth;
    private int mIconSelectHeight;
    /**
     * Source drawable for all dots; each dot gets its own new drawable from its constant state, so
     * each dot keeps its own selected state.
     */
    private StateListDrawable mIconDrawable = new StateListDrawable();
    private CornerInfo mCornerInfo;
    private DLView mRootView;
    /**
     * Counts the icon states added to mIconDrawable; resetPoints acts only at exactly 2, one for
     * the normal icon and one for the selected icon.
     */
    private int mStateCount = 0;


    public void setCount(int count) {
        mCount = count;
    }

    public void setCurrentPoint(int currentIndex) {
        mCurrentIndex = currentIndex;
        // An out-of-range index is stored but changes nothing; with 3 dots, index 3 leaves every
        // dot as it is.
        if (currentIndex < 0 || currentIndex >= mItems.size()) {
            return;
        }
        // Each dot's own layout params are resized and assigned back so the new size is applied:
        // other dots get mIconWidth by mIconHeight, the current dot the selected size.
        for (int i = 0; i < mItems.size(); i++) {
            ViewGroup.LayoutParams lp = mItems.get(i).getLayoutParams();
            if (i != currentIndex) {
                mItems.get(i).setSelected(false);
                lp.width = mIconWidth;
                lp.height = mIconHeight;
                mItems.get(i).setLayoutParams(lp);
            } else {
                mItems.get(i).setSelected(true);
                lp.width = mIconSelectWidth;
                lp.height = mIconSelectHeight;

            }
            mItems.get(i).setLayoutParams(lp);
        }
    }

    public void resetPoints() {
        //确保图标和选中状态的图标设置好之后设置数量重置指示器，否则就先跳过
        if (mStateCount != 2) {
            return;
        }
        mItems.clear();
        removeAllViews();
        // With zero or one page the indicator stays empty, since the old views were already
        // removed.
        if (mCount <= 1) {
            return;
        }
        for (int i = 0; i < mCount; i++) {
            DLImageView view = new DLImageView(mContext);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // Corner and border styling needs both the template's corner info and the root view
            // from setStyle.
            if (mCornerInfo != null && mRootView != null) {
                view.parseCornerAndBorder(mRootView, null, mCornerInfo);
            }
            if (mIconDrawable != null && mIconDrawable.getConstantState() != null) {
                view.setImageDrawable(mIconDrawable.getConstantState().newDrawable());
            }
            mItems.add(view);
            LinearLayout.LayoutParams lp = new LayoutParams(mIconWidth, mIconHeight);
            // Only gaps between dots get spacing; with 3 dots and mSpace 8, the first two get an 8
            // px right margin and the last none.
            if (i != mCount - 1) {
                lp.rightMargin = mSpace;
            }
            view.setLayoutParams(lp);
            addView(mItems.get(i));
        }

        // Reapplies the remembered index, which may have been set before these dots existed.
        if (mCurrentIndex >= 0 && mCurrentIndex < mItems.size()) {
            mItems.get(mCurrentIndex).setSelected(true);
            ViewGroup.LayoutParams layoutParams = mItems.get(mCurrentIndex).getLayoutParams();
            layoutParams.width = mIconSelectWidth;
            layoutParams.height = mIconSelectHeight;
            mItems.get(mCurrentIndex).setLayoutParams(layoutParams);
        }
    }


    public DLViewPagerIndicator(Context context) {
        this(context, null);
    }

    public DLViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * 设置DLViewPagerIndicator相关的属性
     *
     * @param rootView
     * @param indicator
     */
    public void setStyle(DLView rootView, SlideIndicator indicator, ImageProvider imageProvider) {
        mRootView = rootView;
        // Corner info is only replaced when the template has one, so a value from an earlier style
        // otherwise stays.
        if (indicator.hasCornerInfo()) {
            mCornerInfo = indicator.getCornerInfo();
        }
        //加载间距
        mSpace = UiUtils.transferValueToPix(getContext(), indicator.getSpace(), rootView.getReferWidth());

        //加载小圆点的大小
        Size size = indicator.getSize();
        mIconWidth = UiUtils.transferValueToPix(getContext(), size.getWidth(), rootView.getReferWidth());
        mIconHeight = UiUtils.transferValueToPix(getContext(), size.getHeight(), rootView.getReferWidth());
        //加载小圆点选中的大小
        Size sizeSelect = indicator.getSelectSize();
        mIconSelectWidth = UiUtils.transferValueToPix(getContext(), sizeSelect.getWidth(), rootView.getReferWidth());
        mIconSelectHeight = UiUtils.transferValueToPix(getContext(), sizeSelect.getHeight(), rootView.getReferWidth());
        // A selected size that converts to zero or less falls back to the normal size; a 10 by 10
        // dot with no selected size stays 10 by 10 when selected.
        if (mIconSelectWidth <= 0) {
            mIconSelectWidth = mIconWidth;
        }
        if (mIconSelectHeight <= 0) {
            mIconSelectHeight = mIconHeight;
        }

        loadIconImages(indicator.getDefaultBackgroundInfo(), indicator.getSelectBackgroundInfo(), imageProvider);


    }

    /**
     * 加载小圆点图标
     *
     * @param defaultBackgroundInfo
     * @param selectBackgroundInfo
     */
    public void loadIconImages(@NonNull BackgroundInfo defaultBackgroundInfo, @NonNull BackgroundInfo selectBackgroundInfo, ImageProvider imageProvider) {
        // 新的一对图标：重新计数，不保留旧样式的状态
        mStateCount = 0;
        mIconDrawable = new StateListDrawable();
        // Each load adds its own state and bumps the counter once, so the two may finish in either
        // order.
        loadIconImage(defaultBackgroundInfo.getColor(), defaultBackgroundInfo.getImage(), true, imageProvider);
        loadIconImage(selectBackgroundInfo.getColor(), selectBackgroundInfo.getImage(), false, imageProvider);
    }

    private void loadIconImage(final ColorInfo colorInfo, ImageInfo iconImage, final boolean isDefaultIcon, ImageProvider imageProvider) {
        // An invalid image or a missing provider goes straight to the color, which still counts as
        // one added state.
        if (!UiUtils.validImageBean(iconImage) || imageProvider == null) {
            setColorDrawable(colorInfo, isDefaultIcon);
            return;
        }

        imageProvider.load(getContext(), iconImage.getUrl(), null, new LoadImageCallback() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestDrawableCompleted(DrawableRequestResult result) {
                if (isDefaultIcon) {
                    // The negated attribute matches the unselected state, so this drawable shows
                    // on every dot except the current one.
                    mIconDrawable.addState(new int[]{-android.R.attr.state_selected}, result.drawable);
                } else {
                    mIconDrawable.addState(new int[]{android.R.attr.state_selected}, result.drawable);
                }
                tryResetPointsAfterLoadIconImage();
            }

            @Override
            public void onRequestDrawableFailed(String errorMsg, DrawableRequestResult result) {
                // A failed image also falls back to the color, so the counter can still reach 2.
                setColorDrawable(colorInfo, isDefaultIcon);
            }
        });
    }

    /**
     * 设置颜色值
     * <p/>
     * isDefaultIcon指是否是没有选中的图标
     *
     * @param info
     * @param isDefaultIcon
     */
    private void setColorDrawable(ColorInfo info, boolean isDefaultIcon) {
        // Builds a gradient drawable from the color info for whichever state isDefaultIcon names.
        Drawable drawable = UiUtils.getDrawableWithGradientColor(info, 0);
        if (isDefaultIcon) {
            mIconDrawable.addState(new int[]{-android.R.attr.state_selected}, drawable);
        } else {
            mIconDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
        }
        tryResetPointsAfterLoadIconImage();
    }

    /**
     * Called once per added state: the first call leaves resetPoints without effect, and the
     * second, with the count at 2, builds the dots.
     */
    private void tryResetPointsAfterLoadIconImage() {
        mStateCount++;
        resetPoints();
    }
}
