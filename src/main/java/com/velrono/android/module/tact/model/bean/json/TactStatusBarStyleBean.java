/*
 * Gson fills the four fields from the page's JSON keys. equals compares the two primitive fields
 * first, then the colour and image beans with the null-safe Objects.equals, so two styles that
 * both lack a background colour or image still count as equal.
 */
package com.velrono.android.module.tact.model.bean.json;

import com.google.gson.annotations.SerializedName;
import com.velrono.android.basicarc.model.bean.ColorInfoBean;
import com.velrono.android.basicarc.model.bean.ImageBean;

import java.io.Serializable;
import java.util.Objects;

/**
 * The status bar style of a tact page; equal when all four fields are.
 */
public class TactStatusBarStyleBean implements Serializable {

    /**
     * Fixed so that stored instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("excludeStatusBar")
    private boolean mExcludeStatusBar;

    @SerializedName("bgColor")
    private ColorInfoBean mBgColor;

    @SerializedName("bgImg")
    private ImageBean mBgImg;

    /** 0 light, 1 dark. */
    @SerializedName("fgStyle")
    private int mFgStyle;

    @Override
    public boolean equals(Object o) {
        // Null, or any object that is not this type, is unequal; an instance of a subclass passes
        // this check.
        if (!(o instanceof TactStatusBarStyleBean)) return false;
        TactStatusBarStyleBean that = (TactStatusBarStyleBean) o;
        return mExcludeStatusBar == that.mExcludeStatusBar && mFgStyle == that.mFgStyle
            && Objects.equals(mBgColor, that.mBgColor) && Objects.equals(mBgImg, that.mBgImg);
    }
}
