/*
 * Gson-mapped JSON shape of a layout animation: a scroll animation, a target id and a property
 * name, each bound to the JSON key in its SerializedName. equals compares all three fields
 * null-safely, so two beans match when each field is null in both or equal in both.
 */
package com.velrono.android.module.tact.model.bean.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TactLayoutAnimationBean implements Serializable {

    private static final long serialVersionUID = -8199058759994267582L;

    /**
     * Nested object; stays null when the JSON omits the key.
     */
    @SerializedName("scrollAnimation")
    private TactScrollAnimationBean mScrollAnimation;

    @SerializedName("targetId")
    private String mTargetId;

    @SerializedName("propertyName")
    private String mPropertyName;

    public TactScrollAnimationBean getScrollAnimation() {
        return mScrollAnimation;
    }

    public void setScrollAnimation(TactScrollAnimationBean scrollAnimation) {
        mScrollAnimation = scrollAnimation;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public void setTargetId(String targetId) {
        mTargetId = targetId;
    }

    public String getPropertyName() {
        return mPropertyName;
    }

    public void setPropertyName(String propertyName) {
        mPropertyName = propertyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TactLayoutAnimationBean that = (TactLayoutAnimationBean) o;

        // Target id and property name are compared first; the scroll animation relies on the
        // equals of TactScrollAnimationBean.
        if (mTargetId != null ? !mTargetId.equals(that.mTargetId) : that.mTargetId != null) return false;
        if (mPropertyName != null ? !mPropertyName.equals(that.mPropertyName) : that.mPropertyName != null)
            return false;
        return mScrollAnimation != null ? mScrollAnimation.equals(that.mScrollAnimation) : that.mScrollAnimation == null;
    }
}
