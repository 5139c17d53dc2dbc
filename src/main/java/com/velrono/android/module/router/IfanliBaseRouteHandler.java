package com.velrono.android.module.router;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.velrono.android.base.router.RouteCallback;

/**
 * A handler of one route of the app's scheme; the router (RouterUtils) calls handle for the route
 * URIs registered to it.
 */
public abstract class IfanliBaseRouteHandler {

    /** Answers whether the route was handled. */
    public boolean handle(@NonNull Context context, @NonNull Uri uri, @NonNull IfanliRouteParam param,
        RouteCallback callback) {
        return handleInternal(context, uri, param, callback);
    }

    protected abstract boolean handleInternal(@NonNull Context context, @NonNull Uri uri,
        @NonNull IfanliRouteParam param, RouteCallback callback);
}
