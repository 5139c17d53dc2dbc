/*
 * Builds a loader Property keyed by the URL, attaches an event listener, and starts one download
 * through VelronoImageHandler. The listener turns the loaded Bitmap into a drawable and forwards
 * start, success and failure to the LoadImageCallback. On success, the drawable is also put into
 * target when one is given.
 */
package com.velrono.android.basicarc.engine.layout.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.velrono.android.basicarc.engine.layout.interfaces.ImageProvider;
import com.velrono.android.basicarc.engine.layout.interfaces.LoadImageCallback;
import com.velrono.android.basicarc.engine.layout.interfaces.LoadImageCallback.DrawableRequestResult;
import com.velrono.android.basicarc.util.loader.Loader;
import com.velrono.android.basicarc.util.loader.Property;
import com.velrono.android.basicarc.util.loader.implement.VelronoImageHandler;

/**
 * The app's image provider for dynamic layouts: loads through the app's image handler, once.
 */
public class DefaultImageProvider implements ImageProvider {

    @Override
    public void load(final Context context, String url, final ImageView target, final LoadImageCallback callback) {
        Property p = new Property();
        p.key = url;
        // callback must be non-null, because each of the three events calls it without a check.
        p.iLoaderEventOuter = new Loader.ILoaderEvent<Bitmap, Bitmap, Bitmap>() {
            @Override
            public void loadStart(String url, Bitmap start) {
                callback.onRequestStart();
            }

            @Override
            public void loadFinish(String url, Bitmap result) {
                // The drawable is built with the context's resources, so its size follows the
                // screen density rather than the bitmap's own.
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), result);
                if (target != null) {
                    target.setImageDrawable(drawable);
                }
                callback.onRequestDrawableCompleted(new DrawableRequestResult(drawable));
            }

            @Override
            public void loadFail(String url, Bitmap failure) {
                // A failure still hands over a result, with a null drawable, so callers can read
                // result.drawable in either case.
                callback.onRequestDrawableFailed("no image at " + url, new DrawableRequestResult(null));
            }
        };
        new VelronoImageHandler(context, p).downloadImage(url, 1);
    }
}
