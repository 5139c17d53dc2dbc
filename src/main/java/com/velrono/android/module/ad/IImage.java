package com.velrono.android.module.ad;

import com.velrono.android.module.ad.model.bean.AdFrame;

/**
 * The view of one ad frame.
 */
public interface IImage {

    /** Binds the frame's data without loading its image. */
    void updateDataOnly(AdFrame frame);
}
