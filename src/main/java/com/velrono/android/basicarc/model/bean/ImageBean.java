package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * An image the server names: its URL and its declared width and height; equal field by field.
 */
public class ImageBean implements Serializable {

    private static final long serialVersionUID = 1L;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageBean)) {
            return false;
        }
        ImageBean other = (ImageBean) o;
        return Objects.equals(url, other.url) && w == other.w && h == other.h;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, w, h);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
