/*
 * Has getters only, and its fields are private with no constructor, so they are set only by
 * reflection, such as a JSON reader. xGravity and yGravity hold the server numbers that
 * Gravity.horizontalValue and verticalValue turn into flags. item and animation are the bean forms
 * of what DynamicFloatViewData holds as DynamicItem and FloatViewAnimation.
 */
package com.velrono.android.basicarc.model.bean.dui;

import com.velrono.android.basicarc.model.bean.MarginsBean;
import com.velrono.android.basicarc.model.bean.PointBean;
import com.velrono.android.basicarc.model.bean.SizeBean;
import com.velrono.android.basicarc.model.bean.TimeInfoBean;

import java.util.List;

/**
 * A float view as the server's JSON gives it; gravity is the raw number of the Gravity enum.
 */
public class DynamicFloatViewBean {

    private SizeBean referenceSize;
    private int xGravity;
    private int yGravity;
    private PointBean offset;
    private DynamicItemBean item;
    private TimeInfoBean timeInfo;
    private int forbidDrag;
    private MarginsBean snapMargin;
    /**
     * Kept as a String, unlike TimeInfoBean's long times, so it is neither parsed nor compared
     * here.
     */
    private String updateTime;
    private List<String> catIds;
    private List<String> catKeys;
    /**
     * Defaults to false when nothing sets it; the object fields default to null and the ints to 0.
     */
    private boolean resetPosition;
    private FloatViewAnimationBean animation;

    public SizeBean getReferenceSize() {
        return referenceSize;
    }

    public int getXGravity() {
        return xGravity;
    }

    public int getYGravity() {
        return yGravity;
    }

    public PointBean getOffset() {
        return offset;
    }

    public DynamicItemBean getItem() {
        return item;
    }

    public TimeInfoBean getTimeInfo() {
        return timeInfo;
    }

    public int getForbidDrag() {
        return forbidDrag;
    }

    public MarginsBean getSnapMargin() {
        return snapMargin;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<String> getCatIds() {
        return catIds;
    }

    public List<String> getCatKeys() {
        return catKeys;
    }

    public boolean isResetPosition() {
        return resetPosition;
    }

    public FloatViewAnimationBean getAnimation() {
        return animation;
    }
}
