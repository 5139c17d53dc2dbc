package com.velrono.android.module.startup.process;

import android.content.Context;

import com.velrono.android.module.startup.Startup;

/**
 * The last step of the start, for the shops' icons; this part of the program shows none.
 */
public class ShopIconProcess implements Startup.StartupProcess {
    @Override
    public void run(Context context) {
    }
}
