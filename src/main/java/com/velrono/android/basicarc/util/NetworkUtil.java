package com.velrono.android.basicarc.util;

import android.content.Context;

import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;

/**
 * Network helpers of the app.
 */
public class NetworkUtil {
    private NetworkUtil() { }

    /** Sends one line to the backend's log collector, in the background. */
    public static void sendLogstash(Context context, final String message) {
        new FLGenericTask<Void>(context) {
            @Override
            protected Void getContent() throws HttpException {
                VelronoApi.getInstance(ctx).sendLogstash(message);
                return null;
            }
        }.execute2();
    }
}
