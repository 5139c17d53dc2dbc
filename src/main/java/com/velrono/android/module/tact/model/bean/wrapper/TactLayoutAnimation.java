/*
 * Plain holder for a layout animation with the same three fields as TactLayoutAnimationBean. It
 * holds a TactScrollAnimation instead of the JSON bean type and has no Gson annotations. equals
 * compares the target id, property name and scroll animation null-safely.
 */
package com.velrono.android.module.tact.model.bean.wrapper;

import java.io.Serializable;

public class TactLayoutAnimation implements Serializable {

    private static final long serialVersionUID = -8199058759994267582L;

    /**
     * Compared through the equals of TactScrollAnimation.
     */
    private TactScrollAnimation mScrollAnimation;
    private String mTargetId;
    private String mPropertyName;
    public TactScrollAnimation getScrollAnimation() {
        return mScrollAnimation;
    }

    public void setScrollAnimation(TactScrollAnimation scrollAnimation) {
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

        TactLayoutAnimation that = (TactLayoutAnimation) o;

        if (mTargetId != null ? !mTargetId.equals(that.mTargetId) : that.mTargetId != null) return false;
        if (mPropertyName != null ? !mPropertyName.equals(that.mPropertyName) : that.mPropertyName != null)
            return false;
        return mScrollAnimation != null ? mScrollAnimation.equals(that.mScrollAnimation) : that.mScrollAnimation == null;
    }
}
