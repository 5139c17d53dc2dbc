/*
 * Fetches a WebMirrorTaskBean from a fixed gateway endpoint, sending the key and cd given at
 * construction, and relays the task's lifecycle to an optional listener. getContent builds the
 * request and returns the API result, while each FLGenericTask callback forwards to the matching
 * IAdapter method.
 */
package com.velrono.android.module.webmirror.task;

import android.content.Context;

import com.velrono.android.basicarc.controller.AbstractController;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;
import com.velrono.android.module.webmirror.model.bean.WebMirrorTaskBean;
import com.velrono.android.module.webmirror.task.param.WebMirrorParam;

public class WebMirrorUDTask extends FLGenericTask<WebMirrorTaskBean> {
    /**
     * May be null, in which case every callback below does nothing.
     */
    private AbstractController.IAdapter<WebMirrorTaskBean> listener;
    private String cd;
    private String key;

    public WebMirrorUDTask(Context ctx, String key, String cd, AbstractController.IAdapter<WebMirrorTaskBean> listener) {
        super(ctx);
        this.key = key;
        this.cd = cd;
        this.listener = listener;
    }

    @Override
    protected WebMirrorTaskBean getContent() throws HttpException {
        // Key and cd go onto the param unchanged; an HttpException from the API call is not caught
        // here but propagates to the base class.
        WebMirrorParam param = new WebMirrorParam(ctx);
        param.setKey(key);
        param.setCd(cd);
        param.setApi("https://gateway.example/gw/public/v2/ud.htm");
        
        return VelronoApi.getInstance(ctx).getWebMirrorTaskBean(param);
    }

    @Override
    protected void onSuccess(WebMirrorTaskBean result) {
        // Reads the field once so the null check and the call use the same reference.
        AbstractController.IAdapter<WebMirrorTaskBean> listener = this.listener;
        if (listener != null) {
            listener.requestSuccess(result);
        }
    }

    @Override
    protected void onAnyError(int errorId, String msg) {
        AbstractController.IAdapter<WebMirrorTaskBean> listener = this.listener;
        if (listener != null) {
            // Error id and message pass through exactly as received.
            listener.requestError(errorId, msg);
        }
    }

    @Override
    protected void onTaskBegin() {
        AbstractController.IAdapter<WebMirrorTaskBean> listener = this.listener;
        if (listener != null) {
            listener.requestStart();
        }
    }

    @Override
    protected void onTaskFinished() {
        AbstractController.IAdapter<WebMirrorTaskBean> listener = this.listener;
        if (listener != null) {
            listener.requestEnd();
        }
    }
}
