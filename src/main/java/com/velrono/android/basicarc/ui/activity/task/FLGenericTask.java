package com.velrono.android.basicarc.ui.activity.task;

import android.content.Context;
import android.os.AsyncTask;

import com.velrono.android.basicarc.network.http.HttpException;

/**
 * A request run off the main thread: onTaskBegin, then getContent in the background, then
 * onSuccess or onAnyError, then onTaskFinished, each on the main thread. A cancelled task ends
 * with onTaskFinished only.
 */
public abstract class FLGenericTask<T> extends AsyncTask<Void, Void, T> {
    protected Context ctx;
    private HttpException error;

    public FLGenericTask(Context ctx) {
        this.ctx = ctx;
    }

    /** Runs the task on the shared thread pool, so tasks do not wait for one another. */
    public void execute2() {
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    protected abstract T getContent() throws HttpException;

    protected void onTaskBegin() {
    }

    protected void onSuccess(T result) {
    }

    protected void onAnyError(int code, String msg) {
    }

    protected void onTaskFinished() {
    }

    @Override
    protected final void onPreExecute() {
        onTaskBegin();
    }

    @Override
    protected final T doInBackground(Void... params) {
        try {
            return getContent();
        } catch (HttpException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(T result) {
        if (error != null) {
            onAnyError(error.getCode(), error.getMessage());
        } else {
            onSuccess(result);
        }
        onTaskFinished();
    }

    @Override
    protected final void onCancelled(T result) {
        onTaskFinished();
    }
}
