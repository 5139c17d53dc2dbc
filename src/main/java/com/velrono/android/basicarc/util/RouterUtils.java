package com.velrono.android.basicarc.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velrono.android.basicarc.constants.Const;
import com.velrono.android.module.router.IfanliBaseRouteHandler;
import com.velrono.android.module.router.IfanliRouteParam;
import com.velrono.android.module.tact.UpdateViewRouterHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router. A link of the app's scheme (VelronoConfig.VELRONO_SCHEME) goes to the route
 * handler registered for its path, else to the activity that Const.SCHEME_ACTIVITY_MAP names for
 * it, with the link's query parameters as extras; a link of another scheme is viewed by whichever
 * app takes it.
 */
public class RouterUtils {
    /** Route handlers by the path of the app-scheme URI, e.g. appsite://shop.example/updateView. */
    private static final Map<String, IfanliBaseRouteHandler> ROUTE_HANDLERS = new HashMap<>();

    static {
        ROUTE_HANDLERS.put("/updateView", new UpdateViewRouterHandler());
    }

    private RouterUtils() { }

    /** Opens the link; answers whether something took it. */
    public static boolean openAllScheme(RouterParams params) {
        Context context = params.getContext();
        if (context == null || TextUtils.isEmpty(params.getUrl())) {
            return false;
        }
        Uri uri = Uri.parse(params.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (VelronoConfig.VELRONO_SCHEME.equals(uri.getScheme())) {
            IfanliBaseRouteHandler handler = ROUTE_HANDLERS.get(uri.getPath());
            if (handler != null) {
                return handler.handle(context, uri, new IfanliRouteParam(params.getExtras()), null);
            }
            Class<? extends Activity> activity = Const.SCHEME_ACTIVITY_MAP.get(uri.getPath());
            if (activity == null) {
                return false;
            }
            String packageName = params.getPackageName();
            intent.setClassName(TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName, activity.getName());
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
