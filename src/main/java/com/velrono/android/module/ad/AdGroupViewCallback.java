package com.velrono.android.module.ad;

import com.velrono.android.basicarc.dlview.IDynamicData;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.ad.model.bean.AdGroup;

import java.util.List;
import java.util.Map;

/**
 * Told by an ad group view what happens to its frames.
 */
public interface AdGroupViewCallback {

    /** A frame was wholly on screen for the first time. */
    void onAdFrameDisplay(AdGroup adGroup, AdFrame frame);

    void onAdFrameClicked(AdGroup adGroup, AdFrame frame);

    /** A count-down shown in an ad ended. */
    void onCountDownEndFinish(String count, String tag, List<String> itemIdList, IDynamicData params, Map<String, String> recTag);
}
