package com.velrono.android.basicarc.model.bean;

/**
 * A position or offset in the units of the layout that gives it.
 */
public class PointBean {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
