/*
 * Wraps one updateView call in the app's generic task. getContent sends the request that the param
 * given at construction describes through VelronoApi, and each lifecycle hook forwards its stage
 * (begin, success, error, finish) to the IAdapter listener, which does the work of each stage.
 */
package com.velrono.android.module.tact.model.task;

import android.content.Context;

import com.velrono.android.basicarc.controller.AbstractController;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;
import com.velrono.android.module.tact.model.bean.wrapper.TactUpdateViewResponse;
import com.velrono.android.module.tact.model.param.TactUpdateViewParam;

/**
 * Sends the tact updateView request and passes each stage of it to the listener.
 */
public class TactUpdateViewTask extends FLGenericTask<TactUpdateViewResponse> {
    private final TactUpdateViewParam mParam;
    /**
     * Must not be null, since every hook calls it without a check.
     */
    private final AbstractController.IAdapter<TactUpdateViewResponse> mListener;

    public TactUpdateViewTask(Context ctx, TactUpdateViewParam param, AbstractController.IAdapter<TactUpdateViewResponse> listener) {
        super(ctx);
        mParam = param;
        mListener = listener;
    }

    @Override
    protected TactUpdateViewResponse getContent() throws HttpException {
        // A failure is thrown to the base task as HttpException and is not reported to the
        // listener here.
        return VelronoApi.getInstance(ctx).getTactUpdateViewResponse(mParam);
    }

    @Override
    protected void onTaskBegin() {
        mListener.requestStart();
    }

    @Override
    protected void onSuccess(TactUpdateViewResponse result) {
        mListener.requestSuccess(result);
    }

    @Override
    protected void onAnyError(int code, String msg) {
        // The code and message go on to the listener just as the base task passes them, with no
        // mapping here.
        mListener.requestError(code, msg);
    }

    @Override
    protected void onTaskFinished() {
        mListener.requestEnd();
    }
}
