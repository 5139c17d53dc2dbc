/*
 * Holds page-level styling: background colour, background image and status bar style. equals and
 * hashCode use the same three fields, so equal objects always hash alike. The class can therefore
 * act as a key in hash-based collections.
 */
package com.velrono.android.module.tact.model.bean.wrapper;

import com.velrono.android.basicarc.model.bean.ColorInfo;
import com.velrono.android.basicarc.model.bean.ImageBean;

import java.io.Serializable;
import java.util.Objects;

public class TactPageStyle implements Serializable {

    private static final long serialVersionUID = -2433810991962822085L;

    private ColorInfo mBgColor;
    private ImageBean mBgImage;
    private TactStatusBarStyle mStatusBarStyle;

    public ColorInfo getBgColor() {
        return mBgColor;
    }

    public void setBgColor(ColorInfo bgColor) {
        this.mBgColor = bgColor;
    }

    public ImageBean getBgImage() {
        return mBgImage;
    }

    public void setBgImage(ImageBean bgImage) {
        this.mBgImage = bgImage;
    }

    public TactStatusBarStyle getStatusBarStyle() {
        return mStatusBarStyle;
    }

    public void setStatusBarStyle(TactStatusBarStyle statusBarStyle) {
        mStatusBarStyle = statusBarStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TactPageStyle that = (TactPageStyle) o;

        // Each field counts as matching when it is null on both sides or equal through its own
        // equals.
        if (mBgColor != null ? !mBgColor.equals(that.mBgColor) : that.mBgColor != null) return false;
        if (mBgImage != null ? !mBgImage.equals(that.mBgImage) : that.mBgImage != null) return false;
        return mStatusBarStyle != null ? mStatusBarStyle.equals(that.mStatusBarStyle) : that.mStatusBarStyle == null;
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same fields that equals compares, and null fields hash as 0.
        return Objects.hash(mBgColor, mBgImage, mStatusBarStyle);
    }
}
