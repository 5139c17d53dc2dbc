package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * An image the server names: its URL and its declared width and height.
 */
public class ImageBean implements Serializable {
    private String url;
    private int w;
    private int h;

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
