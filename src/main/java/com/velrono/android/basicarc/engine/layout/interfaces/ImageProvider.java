package com.velrono.android.basicarc.engine.layout.interfaces;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the images of dynamic layouts for the engine's views.
 */
public interface ImageProvider {
    /**
     * Loads url, shows it in target when one is given, and reports the drawable to callback on
     * the main thread.
     */
    void load(Context context, String url, ImageView target, LoadImageCallback callback);
}
