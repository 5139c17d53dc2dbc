package com.velrono.android.basicarc.model.bean;

/**
 * A width and height in the units of the layout that gives them.
 */
public class SizeBean {

    private float width;
    private float height;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
