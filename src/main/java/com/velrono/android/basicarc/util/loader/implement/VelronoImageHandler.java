package com.velrono.android.basicarc.util.loader.implement;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velrono.android.basicarc.network.http.VelronoHttpClient;
import com.velrono.android.basicarc.util.loader.Property;

/**
 * Downloads an image through the app's image loader (Universal Image Loader, set up at startup) and
 * reports it to the property's listener on the main thread. A failed load is tried again up to the
 * given number of tries in all; a load that gives no bitmap (no url) fails. Each load has its own
 * target, so loads of one url at the same time do not cancel each other. URLs are resolved as the
 * API's are, so the backend setting points image hosts at the backend stand-in too.
 */
public class VelronoImageHandler {
    private final Property mProperty;
    private final DisplayMetrics mScreen;

    public VelronoImageHandler(Context context, Property property) {
        mProperty = property;
        mScreen = context.getResources().getDisplayMetrics();
    }

    public void downloadImage(final String url, final int retryTimes) {
        NonViewAware target = new NonViewAware(new ImageSize(mScreen.widthPixels, mScreen.heightPixels), ViewScaleType.CROP);
        ImageLoader.getInstance().displayImage(url == null ? null : VelronoHttpClient.resolve(url), target, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mProperty.iLoaderEventOuter.loadStart(url, null);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage == null) {
                    mProperty.iLoaderEventOuter.loadFail(url, null);
                } else {
                    mProperty.iLoaderEventOuter.loadFinish(url, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (retryTimes > 1) {
                    downloadImage(url, retryTimes - 1);
                } else {
                    mProperty.iLoaderEventOuter.loadFail(url, null);
                }
            }
        });
    }
}
