package com.velrono.android.module.ad.model.bean;

import com.velrono.android.basicarc.model.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of ad frames shown together in one slot, with the design width its sizes are given in,
 * a background image and top and bottom margins (a margin of 1 is a divider line).
 */
public class AdGroup implements Serializable {

    private int area_width;
    private ImageBean bgImg;
    private Margin margin;
    private List<AdFrame> frames;

    public int getArea_width() {
        return area_width;
    }

    public ImageBean getBgImg() {
        return bgImg;
    }

    public Margin getMargin() {
        return margin;
    }

    public List<AdFrame> getFrames() {
        return frames;
    }

    public static class Margin implements Serializable {
        private int top;
        private int bottom;

        public int getTop() {
            return top;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
