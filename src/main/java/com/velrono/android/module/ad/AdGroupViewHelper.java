package com.velrono.android.module.ad;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velrono.android.basicarc.util.imageloader.ImageJob;
import com.velrono.android.basicarc.util.imageloader.ImageUtil;
import com.velrono.android.basicarc.util.imageloader.implement.ImageData;
import com.velrono.android.basicarc.util.imageloader.implement.ImageListener;
import com.velrono.android.basicarc.util.imageloader.model.ImageError;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.ad.model.bean.AdGroup;

/**
 * Loads the images of ad group views through the app's image loading.
 */
public class AdGroupViewHelper {
    private AdGroupViewHelper() { }

    /**
     * Shows the placeholder, then the image of url once loaded. The view remembers the url it was
     * last asked for, so a load that a later request or clearImage overtook is dropped.
     */
    public static void requestImage(final ImageView imageView, AdGroupViewCallback callback, AdGroup adGroup, AdFrame frame,
                                    final String url, Drawable placeHolderImage) {
        imageView.setTag(url);
        imageView.setImageDrawable(placeHolderImage);
        ImageUtil.with(imageView.getContext()).loadImage(url, new ImageListener() {
            @Override
            public void onStart(ImageJob job) {
            }

            @Override
            public void onSuccess(ImageData imageData, ImageJob job, boolean immediate) {
                if (url.equals(imageView.getTag())) {
                    imageView.setImageDrawable(imageData.getDrawable());
                }
            }

            @Override
            public void onError(ImageError error, ImageJob job) {
            }
        });
    }

    public static void clearImage(ImageView imageView) {
        imageView.setTag(null);
        imageView.setImageDrawable(null);
    }
}
