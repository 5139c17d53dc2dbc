/*
 * Handles an updateView route. It reads a "params" query value from the route URI, and optional
 * values, template, anchor and logger entries from the route extras, then sends them in a
 * TactUpdateViewTask. On success it first opens each additional action link in the response. It
 * then passes the response to the shared UpdateViewController with the anchor and logger. Failures
 * are only logged, and go to the debug logger when one was passed in. The route counts as handled
 * as soon as the request is built, before any reply arrives.
 */
package com.velrono.android.module.tact;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.velrono.android.base.router.RouteCallback;
import com.velrono.android.basicarc.controller.IAdapterHelper;
import com.velrono.android.basicarc.controller.UpdateViewController;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.util.CollectionUtils;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.basicarc.util.RouterParams;
import com.velrono.android.basicarc.util.RouterUtils;
import com.velrono.android.basicarc.util.UpdateViewHelper;
import com.velrono.android.basicarc.util.UrlUtils;
import com.velrono.android.module.router.IfanliBaseRouteHandler;
import com.velrono.android.module.router.IfanliRouteParam;
import com.velrono.android.module.tact.debug.DebugLogger;
import com.velrono.android.module.tact.model.bean.wrapper.TactUpdateViewResponse;
import com.velrono.android.module.tact.model.param.TactUpdateViewParam;
import com.velrono.android.module.tact.model.task.TactUpdateViewTask;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * 用于处理 updateView 路由请求
 */
public class UpdateViewRouterHandler extends IfanliBaseRouteHandler {

    private final static String TAG = "UpdateViewRouterHandler";
    /**
     * Name of the query parameter in the route URL whose value is sent as the request's param
     * string.
     */
    private final static String PARAMS = "params";

    /**
     * Keys read from the route extras; the trailing comments give the type each value must have,
     * and a value of any other type is treated as absent.
     */
    public final static String EXTRA_VALUES = "values"; // String
    public final static String EXTRA_TPLS = "tpls"; // String
    public final static String EXTRA_ANCHOR = "anchor"; // {@link UpdateViewController.Anchor}
    public final static String EXTRA_DEBUG_LOGGER = "logger"; // {@link DebugLogger}

    @Override
    protected boolean handleInternal(@NonNull Context context, @NonNull Uri uri, @NonNull IfanliRouteParam param,
        RouteCallback callback) {

        // params
        final String url = uri.toString();
        // Null when the URL has no "params" query parameter; it is passed on unchanged.
        String paramString = UrlUtils.getParamsFromUrl(url).getParameter(PARAMS);

        makeRequest(context, paramString, getValues(param, EXTRA_VALUES), getValues(param, EXTRA_TPLS), getAnchor(param), getLogger(param));

        // Returns true before the outcome of the request is known, because the result is handled
        // later in the task callbacks.
        return true;
    }

    private void makeRequest(@NonNull final Context context, String paramString, String tabValues, String tplValues,
        final UpdateViewController.Anchor anchor, final DebugLogger logger) {
        TactUpdateViewParam param = new TactUpdateViewParam(context, paramString, tabValues, tplValues);
        TactUpdateViewTask task = new TactUpdateViewTask(context, param, new IAdapterHelper<TactUpdateViewResponse>() {

            @Override
            public void requestSuccess(TactUpdateViewResponse data) {
                VelronoLog.d(TAG, "makeRequest requestSuccess: ");

                // Actions run before the view update; a null response gives a null list, which
                // executeAdditionalActions ignores.
                executeAdditionalActions(context, data != null ? data.getAdditionalActionList() : null, logger);

                // Also called when data is null, so handleUpdateView then receives a null
                // response.
                UpdateViewController.getInstance().handleUpdateView(data, anchor, logger);
            }

            @Override
            public void requestError(int errorType, String errorMsg) {
                VelronoLog.d(TAG, "makeRequest requestError: code = " + errorType + ", msg = " + errorMsg);
                // The logger is optional, so every use of it is null-checked.
                if (logger != null) {
                    logger.log("updateView 请求失败, code: " + errorType + ", msg: " + errorMsg);
                }
            }
        });
        task.execute2();
    }

    /**
     * Opens each action's link through the router. Nothing opens unless the context is an
     * Activity, and null entries are skipped; a null or empty list returns at once.
     */
    private void executeAdditionalActions(Context context, List<SuperfanActionBean> list, DebugLogger logger) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        for (SuperfanActionBean bean : list) {
            if (bean != null && context instanceof Activity) {
                String link = bean.getLink();

                // Router extras come from UpdateViewHelper, with only the link and logger given.
                Map<String, Object> extra = UpdateViewHelper.fillExtraWithView(null, link, null, logger);

                RouterParams routerParams = new RouterParams.Builder().setContext(context).setUrl(link)
                    .setPackageName(context.getPackageName()).setExtras(extra).build();
                RouterUtils.openAllScheme(routerParams);

                if (logger != null) {
                    logger.log("执行updateView 返回的additionAction: " + link);
                }
            }
        }
    }

    /**
     * Returns the extra under key only when it is a String; a missing extras map, a missing key or
     * a value of another type all give null.
     */
    private String getValues(@NonNull IfanliRouteParam param, @Nonnull String key) {
        Map<String, Object> extras = param.getExtras();
        if (extras != null) {
            Object object = extras.get(key);
            if (object instanceof String) {
                return (String) object;
            }
        }
        return null;
    }

    /**
     * Same lookup as getValues, but for an Anchor; null when absent or of another type.
     */
    private UpdateViewController.Anchor getAnchor(@NonNull IfanliRouteParam param) {
        Map<String, Object> extras = param.getExtras();
        if (extras != null) {
            Object object = extras.get(EXTRA_ANCHOR);
            if (object instanceof UpdateViewController.Anchor) {
                return (UpdateViewController.Anchor) object;
            }
        }
        return null;
    }

    /**
     * Same lookup as getValues, but for a DebugLogger; null when absent or of another type.
     */
    private DebugLogger getLogger(@NonNull IfanliRouteParam param) {
        Map<String, Object> extras = param.getExtras();
        if (extras != null) {
            Object object = extras.get(EXTRA_DEBUG_LOGGER);
            if (object instanceof DebugLogger) {
                return (DebugLogger) object;
            }
        }
        return null;
    }
}
