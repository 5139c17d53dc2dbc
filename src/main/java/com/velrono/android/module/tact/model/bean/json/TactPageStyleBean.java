/*
 * Gson-mapped JSON for page-level styling: background colour, background image and status bar
 * style, bound to the keys in their SerializedName. equals compares the three fields null-safely,
 * each through the equals of its own type.
 */
package com.velrono.android.module.tact.model.bean.json;

import com.velrono.android.basicarc.model.bean.ColorInfoBean;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TactPageStyleBean implements Serializable {

    private static final long serialVersionUID = -2635398487162862586L;

    @SerializedName("bgColor")
    private ColorInfoBean mBgColor;

    @SerializedName("bgImg")
    private ImageBean mBgImg;

    /**
     * Nested object shaped as TactStatusBarStyleBean; stays null when the key is absent.
     */
    @SerializedName("statusBarStyle")
    private TactStatusBarStyleBean mStatusBarStyle;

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

    public TactStatusBarStyleBean getStatusBarStyle() {
        return mStatusBarStyle;
    }

    public void setStatusBarStyle(TactStatusBarStyleBean statusBarStyle) {
        mStatusBarStyle = statusBarStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TactPageStyleBean that = (TactPageStyleBean) o;

        // A field that is null on one side and set on the other makes the beans unequal.
        if (mBgColor != null ? !mBgColor.equals(that.mBgColor) : that.mBgColor != null) return false;
        if (mBgImg != null ? !mBgImg.equals(that.mBgImg) : that.mBgImg != null) return false;
        return mStatusBarStyle != null ? mStatusBarStyle.equals(that.mStatusBarStyle) : that.mStatusBarStyle == null;
    }
}
