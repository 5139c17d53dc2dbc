package com.velrono.android.module.ad;

import android.app.Activity;

import com.velrono.android.basicarc.dlview.IDynamicData;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.module.ad.model.bean.AdArea;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.ad.model.bean.AdGroup;
import com.velrono.android.module.ad.model.bean.AdPos;
import com.velrono.android.module.ad.model.bean.AdStruct;
import com.velrono.android.module.ad.view.ImageAdGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ads of one page at one ad position: makes an ad group view for each group of each area,
 * logs each frame's display, runs a clicked frame's action and hands the end of an ad's
 * count-down to the page.
 */
public class AdActivityController {

    /** The page's side. */
    public interface Callback {
        void onCountDownEndFinish(String count, String tag, List<String> itemIdList, IDynamicData mParams, Map<String, String> recTag);
    }

    private final Activity mActivity;
    private final AdPos mAdPos;
    private Callback mCallback;
    private final Map<String, List<AdGroupView>> mAreaViews = new HashMap<>();

    private final AdGroupViewCallback mGroupViewCallback = new AdGroupViewCallback() {
        @Override
        public void onAdFrameDisplay(AdGroup adGroup, AdFrame frame) {
            Map<String, String> params = new HashMap<>();
            params.put("pos", mAdPos.getPos());
            params.put("id", frame.getId());
            UserActLogCenter.onEvent(mActivity, "ad_display", params);
        }

        @Override
        public void onAdFrameClicked(AdGroup adGroup, AdFrame frame) {
            Utils.doAction(mActivity, frame.getAction(), mAdPos.getPos());
        }

        @Override
        public void onCountDownEndFinish(String count, String tag, List<String> itemIdList, IDynamicData params, Map<String, String> recTag) {
            if (mCallback != null) {
                mCallback.onCountDownEndFinish(count, tag, itemIdList, params, recTag);
            }
        }
    };

    public AdActivityController(Activity activity, AdPos adPos) {
        mActivity = activity;
        mAdPos = adPos;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** Replaces the views of the previous struct by new ones of this struct (none for null). */
    public void processAdStruct(AdStruct adStruct) {
        mAreaViews.clear();
        if (adStruct == null || adStruct.getAreas() == null) {
            return;
        }
        for (AdArea area : adStruct.getAreas()) {
            if (area == null || area.getGroups() == null) {
                continue;
            }
            List<AdGroupView> views = new ArrayList<>();
            for (AdGroup group : area.getGroups()) {
                if (group == null) {
                    continue;
                }
                ImageAdGroupView view = new ImageAdGroupView(mActivity);
                view.setCallback(mGroupViewCallback);
                view.updateAdGroup(group);
                view.updateAdGroupImage(group);
                views.add(view);
            }
            mAreaViews.put(area.getName(), views);
        }
    }

    /** The ad group views of the named area, in the struct's order; empty for an unknown area. */
    public List<AdGroupView> getAdGroupViews(String areaName) {
        List<AdGroupView> views = mAreaViews.get(areaName);
        return views == null ? new ArrayList<AdGroupView>() : views;
    }
}
