package com.velrono.android.basicarc.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velrono.android.basicarc.util.imageloader.ImageJob;
import com.velrono.android.basicarc.util.imageloader.ImageUtil;
import com.velrono.android.basicarc.util.imageloader.implement.ImageData;
import com.velrono.android.basicarc.util.imageloader.implement.ImageListener;
import com.velrono.android.basicarc.util.imageloader.model.ImageError;

/**
 * Shows images in image views through the app's image loading (ImageUtil).
 */
public class ImageUtils {
    private ImageUtils() { }

    /**
     * Shows the image of the URL in the view once loaded; an empty URL or a failed load leaves the
     * view as it is.
     */
    public static void displayImg(Context context, String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageUtil.with(context).loadImage(url, new ImageListener() {
            @Override
            public void onStart(ImageJob job) {
            }

            @Override
            public void onSuccess(ImageData imageData, ImageJob job, boolean immediate) {
                imageView.setImageDrawable(imageData.getDrawable());
            }

            @Override
            public void onError(ImageError error, ImageJob job) {
            }
        });
    }
}
