/*
 * The mutable counterpart of DynamicFloatViewBean, with the same thirteen fields set one by one
 * through setters. item and animation take the converted DynamicItem and FloatViewAnimation
 * instead of their bean forms. Each setter stores its reference as given, so the size, point,
 * margins, time and list objects are shared with the caller. No setter checks its value, so null
 * or out-of-range input is kept as is.
 */
package com.velrono.android.basicarc.model.bean.dui;

import com.velrono.android.basicarc.model.bean.MarginsBean;
import com.velrono.android.basicarc.model.bean.PointBean;
import com.velrono.android.basicarc.model.bean.SizeBean;
import com.velrono.android.basicarc.model.bean.TimeInfoBean;

import java.util.List;

/**
 * A float view ready to be placed over a page: gravity as android.view.Gravity flags, offset and
 * snap margin relative to referenceSize, shown within timeInfo.
 */
public class DynamicFloatViewData {

    private SizeBean referenceSize;
    /**
     * Holds a horizontal flag, not the server's number: Gravity.horizontalValue(2) gives RIGHT,
     * and an unknown number such as 7 gives LEFT.
     */
    private int xGravity;
    /**
     * Likewise a vertical flag: Gravity.verticalValue(1) gives CENTER_VERTICAL, and an unknown
     * number gives TOP.
     */
    private int yGravity;
    private PointBean offset;
    /**
     * Null until setItem is called, so readers of getItem must allow for none.
     */
    private DynamicItem item;
    private TimeInfoBean timeInfo;
    private int forbidDrag;
    private MarginsBean snapMargin;
    private String updateTime;
    private List<String> catIds;
    private List<String> catKeys;
    /**
     * Defaults to false when setResetPosition is never called.
     */
    private boolean resetPosition;
    private FloatViewAnimation animation;

    public SizeBean getReferenceSize() {
        return referenceSize;
    }

    public void setReferenceSize(SizeBean referenceSize) {
        this.referenceSize = referenceSize;
    }

    public int getXGravity() {
        return xGravity;
    }

    public void setXGravity(int xGravity) {
        this.xGravity = xGravity;
    }

    public int getYGravity() {
        return yGravity;
    }

    public void setYGravity(int yGravity) {
        this.yGravity = yGravity;
    }

    public PointBean getOffset() {
        return offset;
    }

    /**
     * Stores the PointBean itself, so a later setX or setY on it moves this float view's offset
     * too.
     */
    public void setOffset(PointBean offset) {
        this.offset = offset;
    }

    public DynamicItem getItem() {
        return item;
    }

    public void setItem(DynamicItem item) {
        this.item = item;
    }

    public TimeInfoBean getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(TimeInfoBean timeInfo) {
        this.timeInfo = timeInfo;
    }

    public int getForbidDrag() {
        return forbidDrag;
    }

    public void setForbidDrag(int forbidDrag) {
        this.forbidDrag = forbidDrag;
    }

    public MarginsBean getSnapMargin() {
        return snapMargin;
    }

    public void setSnapMargin(MarginsBean snapMargin) {
        this.snapMargin = snapMargin;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getCatIds() {
        return catIds;
    }

    public void setCatIds(List<String> catIds) {
        this.catIds = catIds;
    }

    public List<String> getCatKeys() {
        return catKeys;
    }

    public void setCatKeys(List<String> catKeys) {
        this.catKeys = catKeys;
    }

    public boolean isResetPosition() {
        return resetPosition;
    }

    public void setResetPosition(boolean resetPosition) {
        this.resetPosition = resetPosition;
    }

    public FloatViewAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(FloatViewAnimation animation) {
        this.animation = animation;
    }
}
