/*
 * Turns a float view's animation data, from either the JSON bean or the protobuf message, into a
 * FloatViewAnimation. Each public convert hands each side to the private overload for its source
 * type. That overload builds an AnchorAnimation with the anchor and one Step per animation, in
 * list order. A missing fade becomes a step from alpha 1 to 1.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import com.velrono.android.basicarc.model.bean.dui.FloatViewAnimation;
import com.velrono.android.basicarc.model.bean.dui.FloatViewAnimationBean;
import com.velrono.protobuf.dui.vo.DynamicAnchorAnimation;
import com.velrono.protobuf.dui.vo.DynamicAnimation;

/**
 * Flattens each animation's fade into a step; a side (enter or exit) that is absent stays null.
 */
public class FloatViewAnimationConverter {

    public static FloatViewAnimation convert(FloatViewAnimationBean data) {
        if (data == null) {
            return null;
        }
        FloatViewAnimation result = new FloatViewAnimation();
        // Either side of the bean may be null; the private convert passes null through, so a
        // missing side stays null.
        result.setEnter(convert(data.getEnter()));
        result.setExit(convert(data.getExit()));
        return result;
    }

    public static FloatViewAnimation convert(com.velrono.protobuf.dui.vo.FloatViewAnimation data) {
        if (data == null) {
            return null;
        }
        FloatViewAnimation result = new FloatViewAnimation();
        // Protobuf getters answer a default message for an unset field, so hasEnter and hasExit
        // decide presence; without them an absent side would become an empty AnchorAnimation.
        if (data.hasEnter()) {
            result.setEnter(convert(data.getEnter()));
        }
        if (data.hasExit()) {
            result.setExit(convert(data.getExit()));
        }
        return result;
    }

    private static FloatViewAnimation.AnchorAnimation convert(FloatViewAnimationBean.AnchorAnimation data) {
        if (data == null) {
            return null;
        }
        FloatViewAnimation.AnchorAnimation result = new FloatViewAnimation.AnchorAnimation();
        result.setAnchor(data.getAnchor());
        if (data.getAnimations() != null) {
            for (FloatViewAnimationBean.Animation animation : data.getAnimations()) {
                FloatViewAnimationBean.Alpha alpha = animation.getAlpha();
                // Example: duration 300 with no alpha gives Step(300, 1, 1); with alpha from 0 to
                // 1 it gives Step(300, 0, 1).
                result.getSteps().add(alpha == null
                        ? new FloatViewAnimation.Step(animation.getDuration(), 1f, 1f)
                        : new FloatViewAnimation.Step(animation.getDuration(), alpha.getFromAlpha(), alpha.getToAlpha()));
            }
        }
        return result;
    }

    /**
     * Never given null, because the public convert checks hasEnter or hasExit first;
     * getAnimationsList gives an empty list, not null, when there are no animations.
     */
    private static FloatViewAnimation.AnchorAnimation convert(DynamicAnchorAnimation data) {
        FloatViewAnimation.AnchorAnimation result = new FloatViewAnimation.AnchorAnimation();
        result.setAnchor(data.getAnchor());
        for (DynamicAnimation animation : data.getAnimationsList()) {
            result.getSteps().add(animation.hasAlpha()
                    ? new FloatViewAnimation.Step(animation.getDuration(), animation.getAlpha().getFromAlpha(), animation.getAlpha().getToAlpha())
                    : new FloatViewAnimation.Step(animation.getDuration(), 1f, 1f));
        }
        return result;
    }
}
