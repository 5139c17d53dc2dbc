package com.velrono.android.basicarc.util.imageloader;

/**
 * One request of ImageUtil: the URL it was asked for, as the caller gave it.
 */
public class ImageJob {
    private final String url;

    ImageJob(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
