package com.velrono.android.module.tact.model.bean.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A layout animation driven by scrolling, over the given scroll distance; equal when the distance
 * is.
 */
public class TactScrollAnimationBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("scrollDistance")
    private int mScrollDistance;

    @Override
    public boolean equals(Object o) {
        return o instanceof TactScrollAnimationBean && mScrollDistance == ((TactScrollAnimationBean) o).mScrollDistance;
    }
}
