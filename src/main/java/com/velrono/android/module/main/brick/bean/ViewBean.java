package com.velrono.android.module.main.brick.bean;

import java.io.Serializable;

/**
 * The main page's look ("view"): its background colour, "#RRGGBB".
 */
public class ViewBean implements Serializable {

    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }
}
