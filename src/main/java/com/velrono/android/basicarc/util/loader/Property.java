package com.velrono.android.basicarc.util.loader;

import android.graphics.Bitmap;

/**
 * What a load is for: its key (the url) and the caller's event listener.
 */
public class Property {
    public String key;
    public Loader.ILoaderEvent<Bitmap, Bitmap, Bitmap> iLoaderEventOuter;
}
