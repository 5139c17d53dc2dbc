package com.velrono.android.basicarc.util.imageloader.implement;

import com.velrono.android.basicarc.util.imageloader.ImageJob;
import com.velrono.android.basicarc.util.imageloader.model.ImageError;

/**
 * Told on the main thread how an ImageUtil request goes: started, then loaded or failed.
 */
public interface ImageListener {
    void onStart(ImageJob job);

    /**
     * @param immediate true when the image was in memory and this call came before loadImage
     *                  returned
     */
    void onSuccess(ImageData imageData, ImageJob job, boolean immediate);

    void onError(ImageError error, ImageJob job);
}
