package com.velrono.android.module.ad.model.bean;

/**
 * The ad position of a page, e.g. "mappindex20" for the main page.
 */
public class AdPos {

    private final String pos;

    public AdPos(String pos) {
        this.pos = pos;
    }

    public String getPos() {
        return pos;
    }
}
