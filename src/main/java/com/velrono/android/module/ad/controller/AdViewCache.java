package com.velrono.android.module.ad.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame views of an ad group view, by frame id.
 */
public class AdViewCache<T> {

    private final Map<String, T> mViews = new HashMap<>();

    public T getViewById(String id) {
        return mViews.get(id);
    }

    public void putView(String id, T view) {
        mViews.put(id, view);
    }

    public void clear() {
        mViews.clear();
    }
}
