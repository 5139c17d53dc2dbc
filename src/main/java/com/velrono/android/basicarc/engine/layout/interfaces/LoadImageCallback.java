package com.velrono.android.basicarc.engine.layout.interfaces;

import android.graphics.drawable.Drawable;

/**
 * What an ImageProvider reports for one load.
 */
public interface LoadImageCallback {
    void onRequestStart();

    void onRequestDrawableCompleted(DrawableRequestResult result);

    void onRequestDrawableFailed(String errorMsg, DrawableRequestResult result);

    /** The loaded drawable (null when the load failed). */
    class DrawableRequestResult {
        public final Drawable drawable;

        public DrawableRequestResult(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
