/*
 * Builds the view model for a floating view, DynamicFloatViewData, from either a DL JSON bean or a
 * protobuf FloatViewData message. Both overloads return null for null input and otherwise set the
 * same group of fields. The bean overload copies most values as they are and only converts
 * gravity, item and animation. The protobuf overload converts nested messages with helper
 * converters and skips a field when the message does not carry it.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import android.text.TextUtils;

import com.velrono.android.basicarc.model.bean.Gravity;
import com.velrono.android.basicarc.model.bean.dui.DynamicFloatViewBean;
import com.velrono.android.basicarc.model.bean.dui.DynamicFloatViewData;
import com.velrono.protobuf.dui.vo.FloatViewData;

public class DynamicFloatViewConverter {

    public static DynamicFloatViewData convert(DynamicFloatViewBean data) {
        if (data == null) {
            return null;
        }
        DynamicFloatViewData result = new DynamicFloatViewData();
        result.setReferenceSize(data.getReferenceSize());
        // Raw gravity values are mapped through Gravity's horizontal and vertical helpers, the
        // same way in both overloads.
        result.setXGravity(Gravity.horizontalValue(data.getXGravity()));
        result.setYGravity(Gravity.verticalValue(data.getYGravity()));
        result.setOffset(data.getOffset());
        // The item and animation are converted even when null; what that gives depends on the
        // helper converters.
        result.setItem(DynamicItemConverter.convert(data.getItem()));
        result.setTimeInfo(data.getTimeInfo());
        result.setForbidDrag(data.getForbidDrag());
        result.setSnapMargin(data.getSnapMargin());
        result.setUpdateTime(data.getUpdateTime());
        result.setCatIds(data.getCatIds());
        result.setCatKeys(data.getCatKeys());
        result.setResetPosition(data.isResetPosition());
        result.setAnimation(FloatViewAnimationConverter.convert(data.getAnimation()));
        return result;
    }

    public static DynamicFloatViewData convert(FloatViewData data) {
        if (data == null) {
            return null;
        }
        DynamicFloatViewData result = new DynamicFloatViewData();
        // Optional message fields are set only when present, so absent ones keep the defaults of a
        // new DynamicFloatViewData.
        if (data.hasReferenceSize()) {
            result.setReferenceSize(SizeConverter.convert(data.getReferenceSize()));
        }
        result.setXGravity(Gravity.horizontalValue(data.getXGravityValue()));
        result.setYGravity(Gravity.verticalValue(data.getYGravityValue()));
        if (data.hasOffset()) {
            result.setOffset(PointConverter.convert(data.getOffset()));
        }
        if (data.hasItem()) {
            result.setItem(DynamicItemConverter.convert(data.getItem()));
        }
        if (data.hasTimeInfo()) {
            result.setTimeInfo(new TimeInfoConverter().convertPb(data.getTimeInfo()));
        }
        result.setForbidDrag(data.getForbidDrag());
        if (data.hasSnapMargin()) {
            result.setSnapMargin(MarginsConverter.convert(data.getSnapMargin()));
        }
        // An empty update time is skipped rather than copied, leaving the default value.
        if (!TextUtils.isEmpty(data.getUpdateTime())) {
            result.setUpdateTime(data.getUpdateTime());
        }
        // Repeated fields are always set and may be empty lists.
        result.setCatIds(data.getCatIdsList());
        result.setCatKeys(data.getCatKeysList());
        result.setResetPosition(data.getResetPosition());
        if (data.hasAnimation()) {
            result.setAnimation(FloatViewAnimationConverter.convert(data.getAnimation()));
        }
        return result;
    }
}
