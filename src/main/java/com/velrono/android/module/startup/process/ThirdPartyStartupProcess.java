package com.velrono.android.module.startup.process;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velrono.android.module.addcart.CartManager;
import com.velrono.android.module.startup.Startup;

/**
 * Starts the third-party libraries: Universal Image Loader, and the JD (Kepler) and Alibaba trade
 * SDKs.
 */
public class ThirdPartyStartupProcess implements Startup.StartupProcess {
    @Override
    public void run(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        CartManager.init();
    }
}
