/*
 * Holds a float view's enter and exit animations as read from JSON. Each side names an anchor and
 * a list of animations, and each animation is a duration with an optional alpha fade. There are no
 * setters; FloatViewAnimationConverter reads these getters and turns each animation into a
 * FloatViewAnimation.Step.
 */
package com.velrono.android.basicarc.model.bean.dui;

import java.util.List;

/**
 * The enter and exit animations of a float view as the server's JSON gives them, shaped like the
 * FloatViewAnimation message.
 */
public class FloatViewAnimationBean {

    private AnchorAnimation enter;
    private AnchorAnimation exit;

    public AnchorAnimation getEnter() {
        return enter;
    }

    public AnchorAnimation getExit() {
        return exit;
    }

    public static class AnchorAnimation {
        private String anchor;
        /**
         * May be null when the JSON has no list; the converter then adds no steps.
         */
        private List<Animation> animations;

        public String getAnchor() {
            return anchor;
        }

        public List<Animation> getAnimations() {
            return animations;
        }
    }

    public static class Animation {
        private float duration;
        /**
         * Null when the animation has no fade; the converter then uses a fade from 1 to 1.
         */
        private Alpha alpha;

        public float getDuration() {
            return duration;
        }

        public Alpha getAlpha() {
            return alpha;
        }
    }

    public static class Alpha {
        private float fromAlpha;
        private float toAlpha;

        public float getFromAlpha() {
            return fromAlpha;
        }

        public float getToAlpha() {
            return toAlpha;
        }
    }
}
