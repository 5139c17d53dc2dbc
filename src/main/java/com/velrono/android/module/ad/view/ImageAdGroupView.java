package com.velrono.android.module.ad.view;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.ad.model.bean.AdGroup;

import java.util.List;

/**
 * The plainest ad group view: the group's frames as images side by side in one row, each as
 * large as its image is in the group's design width.
 */
public class ImageAdGroupView extends BaseAdGroupView {

    /** Set from the constructor through initContentView, so it has no initializer. */
    private LinearLayout mFrameRow;

    public ImageAdGroupView(Context context) {
        super(context);
    }

    @Override
    protected View getContentView(ViewGroup container) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    protected void initContentView(View contentRoot) {
        mFrameRow = (LinearLayout) contentRoot;
    }

    /**
     * Builds one cached frame view per frame, each waiting for its first exposure, then applies
     * the margins.
     */
    @Override
    public void updateAdGroup(AdGroup adGroup) {
        super.updateAdGroup(adGroup);
        mFrameRow.removeAllViews();
        mItemViewList.clear();
        mFrameViews.clear();
        mViewCache.clear();
        if (adGroup == null) {
            return;
        }
        List<AdFrame> frames = adGroup.getFrames();
        if (frames != null) {
            for (AdFrame frame : frames) {
                if (frame == null) {
                    continue;
                }
                AdFrameView frameView = new AdFrameView(getContext());
                ImageBean img = frame.getMainImg();
                int width = img == null ? 0 : getPixelReal(img.getW(), mAreaWidth);
                int height = img == null ? 0 : getPixelReal(img.getH(), mAreaWidth);
                mFrameRow.addView(frameView, new LinearLayout.LayoutParams(width, height));
                mViewCache.putView(frame.getId(), frameView);
                mItemViewList.add(frameView);
                mFrameViews.add(new Pair<>(frameView, frame));
            }
        }
        setMargin();
        drawLines(adGroup.getMargin());
    }

    @Override
    protected void onDisplayImage() {
        super.onDisplayImage();
        for (AdFrameView frameView : mItemViewList) {
            AdFrame frame = frameView.getFrame();
            ImageBean img = frame == null ? null : frame.getMainImg();
            if (img != null && img.getUrl() != null) {
                requestImage(frameView, mAdGroup, frame, img.getUrl(), mPlaceHolder);
            } else {
                clearImage(frameView);
            }
        }
    }
}
