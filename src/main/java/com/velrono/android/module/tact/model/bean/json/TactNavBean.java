/*
 * Gson-mapped JSON for a navigation bar: a name, a dynamic content item, a background colour and a
 * background image, each read from the JSON key in its SerializedName. equals treats two beans as
 * equal when each of the four fields is null in both or equal by its own equals.
 */
package com.velrono.android.module.tact.model.bean.json;

import com.velrono.android.basicarc.model.bean.ColorInfoBean;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.dui.DynamicItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TactNavBean implements Serializable {

    private static final long serialVersionUID = -5968333693247403779L;

    @SerializedName("name")
    private String mName;

    /**
     * Dynamic item described by DynamicItemBean; null if the JSON has no "content" key.
     */
    @SerializedName("content")
    private DynamicItemBean mContent;

    /**
     * Colour and image are separate fields, so either, both or neither may be present.
     */
    @SerializedName("bgColor")
    private ColorInfoBean mBgColor;

    @SerializedName("bgImg")
    private ImageBean mBgImg;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public DynamicItemBean getContent() {
        return mContent;
    }

    public void setContent(DynamicItemBean content) {
        mContent = content;
    }

    public ColorInfoBean getBgColor() {
        return mBgColor;
    }

    public void setBgColor(ColorInfoBean bgColor) {
        mBgColor = bgColor;
    }

    public ImageBean getBgImg() {
        return mBgImg;
    }

    public void setBgImg(ImageBean bgImg) {
        mBgImg = bgImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TactNavBean tactNavBean = (TactNavBean) o;

        if (mName != null ? !mName.equals(tactNavBean.mName) : tactNavBean.mName != null) return false;
        // Equality of the content depends on the equals of DynamicItemBean.
        if (mContent != null ? !mContent.equals(tactNavBean.mContent) : tactNavBean.mContent != null) return false;
        if (mBgColor != null ? !mBgColor.equals(tactNavBean.mBgColor) : tactNavBean.mBgColor != null) return false;
        return mBgImg != null ? mBgImg.equals(tactNavBean.mBgImg) : tactNavBean.mBgImg == null;
    }
}
