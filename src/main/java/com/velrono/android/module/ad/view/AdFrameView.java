package com.velrono.android.module.ad.view;

import android.content.Context;
import android.widget.ImageView;

import com.velrono.android.module.ad.IImage;
import com.velrono.android.module.ad.model.bean.AdFrame;

/**
 * The view of one ad frame: its image, stretched to the frame's size.
 */
public class AdFrameView extends ImageView implements IImage {

    private AdFrame mFrame;

    public AdFrameView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    public void updateDataOnly(AdFrame frame) {
        mFrame = frame;
    }

    public AdFrame getFrame() {
        return mFrame;
    }
}
