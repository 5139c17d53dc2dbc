package com.velrono.android.basicarc.util.imageloader.model;

/**
 * Why an image did not load.
 */
public class ImageError {
    private final String reason;

    public ImageError(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
