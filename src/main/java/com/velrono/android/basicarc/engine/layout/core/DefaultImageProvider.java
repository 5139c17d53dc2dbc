package com.velrono.android.basicarc.engine.layout.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velrono.android.basicarc.engine.layout.interfaces.ImageProvider;
import com.velrono.android.basicarc.engine.layout.interfaces.LoadImageCallback;
import com.velrono.android.basicarc.engine.layout.interfaces.LoadImageCallback.DrawableRequestResult;

/**
 * The app's image provider for dynamic layouts: loads through the app's image loader (Universal
 * Image Loader, set up at startup).
 */
public class DefaultImageProvider implements ImageProvider {

    @Override
    public void load(final Context context, String url, ImageView target, final LoadImageCallback callback) {
        SimpleImageLoadingListener listener = new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                callback.onRequestStart();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage == null) {
                    callback.onRequestDrawableFailed("no image", new DrawableRequestResult(null));
                } else {
                    callback.onRequestDrawableCompleted(new DrawableRequestResult(
                            new BitmapDrawable(context.getResources(), loadedImage)));
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                callback.onRequestDrawableFailed(String.valueOf(failReason.getType()), new DrawableRequestResult(null));
            }
        };
        if (target == null) {
            ImageLoader.getInstance().loadImage(url, listener);
        } else {
            ImageLoader.getInstance().displayImage(url, target, listener);
        }
    }
}
