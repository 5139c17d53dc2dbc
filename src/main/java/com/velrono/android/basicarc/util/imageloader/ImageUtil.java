package com.velrono.android.basicarc.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.velrono.android.basicarc.network.http.VelronoHttpClient;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.basicarc.util.imageloader.implement.ImageData;
import com.velrono.android.basicarc.util.imageloader.implement.ImageListener;
import com.velrono.android.basicarc.util.imageloader.model.ImageError;

/**
 * The app's image loading, over Universal Image Loader (started by ThirdPartyStartupProcess):
 * {@code ImageUtil.with(context).loadImage(url, listener)} loads an image, cached in memory and on
 * disk, and tells the listener on the calling (main) thread. URLs are resolved as the API's are, so
 * the backend setting points them at the backend stand-in too.
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    private final Context context;

    private ImageUtil(Context context) {
        this.context = context;
    }

    public static ImageUtil with(Context context) {
        return new ImageUtil(context);
    }

    public ImageJob loadImage(String url, final ImageListener listener) {
        final ImageJob job = new ImageJob(url);
        // An image found in memory is handed over before loadImage returns.
        final boolean[] returned = {false};
        // Each request has a target of its own: two requests of one URL at a time both load.
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        NonViewAware target = new NonViewAware(null, new ImageSize(screen.widthPixels, screen.heightPixels), ViewScaleType.CROP);
        ImageLoader.getInstance().displayImage(VelronoHttpClient.resolve(url), target, OPTIONS, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String uri, View view) {
                listener.onStart(job);
            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
                if (bitmap == null) {
                    fail("no image");
                    return;
                }
                ImageData data = new ImageData(new BitmapDrawable(context.getResources(), bitmap), bitmap.getWidth(), bitmap.getHeight());
                listener.onSuccess(data, job, !returned[0]);
            }

            @Override
            public void onLoadingFailed(String uri, View view, FailReason failReason) {
                fail(failReason.getType() + " " + failReason.getCause());
            }

            @Override
            public void onLoadingCancelled(String uri, View view) {
                fail("cancelled");
            }

            private void fail(String reason) {
                VelronoLog.i(TAG, job.getUrl() + " not loaded: " + reason);
                listener.onError(new ImageError(reason), job);
            }
        });
        returned[0] = true;
        return job;
    }
}
