package com.velrono.android.basicarc.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A colour as the server's JSON gives it; equal when the colour is.
 */
public class ColorInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("color")
    private String mColor;

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorInfoBean && Objects.equals(mColor, ((ColorInfoBean) o).mColor);
    }
}
