/*
 * Holds one loaded image: the drawable that ImageUtil wraps around the decoded bitmap, with that
 * bitmap's width and height in pixels, as handed to a listener's onSuccess.
 */
package com.velrono.android.basicarc.util.imageloader.implement;

import android.graphics.drawable.Drawable;

/**
 * A loaded image: its drawable and its size in pixels.
 */
public class ImageData {
    private final Drawable drawable;
    private final int width;
    private final int height;

    public ImageData(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
