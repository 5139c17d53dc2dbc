package com.velrono.android.basicarc.model.bean.dui;

import java.util.ArrayList;
import java.util.List;

/**
 * The enter and exit animations of a float view. Each runs its steps in order at its anchor.
 */
public class FloatViewAnimation {

    private AnchorAnimation enter;
    private AnchorAnimation exit;

    public AnchorAnimation getEnter() {
        return enter;
    }

    public void setEnter(AnchorAnimation enter) {
        this.enter = enter;
    }

    public AnchorAnimation getExit() {
        return exit;
    }

    public void setExit(AnchorAnimation exit) {
        this.exit = exit;
    }

    public static class AnchorAnimation {
        private String anchor;
        private final List<Step> steps = new ArrayList<>();

        public String getAnchor() {
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public List<Step> getSteps() {
            return steps;
        }
    }

    /**
     * One step: a fade from fromAlpha to toAlpha over duration, in the unit the server gives. A step
     * without a fade
     * keeps the view opaque.
     */
    public static class Step {
        private final float duration;
        private final float fromAlpha;
        private final float toAlpha;

        public Step(float duration, float fromAlpha, float toAlpha) {
            this.duration = duration;
            this.fromAlpha = fromAlpha;
            this.toAlpha = toAlpha;
        }

        public float getDuration() {
            return duration;
        }

        public float getFromAlpha() {
            return fromAlpha;
        }

        public float getToAlpha() {
            return toAlpha;
        }
    }
}
