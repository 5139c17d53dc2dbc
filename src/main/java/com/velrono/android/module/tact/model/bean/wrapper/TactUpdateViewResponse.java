package com.velrono.android.module.tact.model.bean.wrapper;

import com.google.gson.annotations.SerializedName;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.model.bean.dui.DynamicItemBean;

import java.util.List;

/**
 * The updateView answer: actions to open first, then the new content of the view it updates.
 */
public class TactUpdateViewResponse {

    @SerializedName("additionalActions")
    private List<SuperfanActionBean> mAdditionalActionList;

    @SerializedName("content")
    private DynamicItemBean mContent;

    public List<SuperfanActionBean> getAdditionalActionList() {
        return mAdditionalActionList;
    }

    public DynamicItemBean getContent() {
        return mContent;
    }
}
