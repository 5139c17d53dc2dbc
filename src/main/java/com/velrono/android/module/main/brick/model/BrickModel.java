package com.velrono.android.module.main.brick.model;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.present.LoadNewsCase;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.module.dataloader.main.listener.DataStateChangedListener;
import com.velrono.android.module.main.brick.bean.BrickLayoutBean;
import com.velrono.android.module.main.brick.model.params.MainLayoutParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The main page's data: the main layout, loaded from the backend and cached in the app's files
 * (the cached one is there at the next start), and the news of the title's entries.
 */
public class BrickModel {
    static final String CACHE_FILE = "brick_main_layout.json";
    private static final String TAG = "BrickModel";
    /** The section the next load asks for, set by the link that opened the main page. */
    private static String sPos;

    private final Context mContext = VelronoApplication.instance;
    private final List<DataStateChangedListener<BrickLayoutBean>> mListeners = new CopyOnWriteArrayList<>();
    private final List<AsyncTask<?, ?, ?>> mTasks = new ArrayList<>();
    private BrickLayoutBean mLayoutData;

    /** The next load asks for this section ("cats"); once. */
    public static void setPos(String pos) {
        sPos = pos;
    }

    /** The last layout loaded, here or at an earlier start; null before the first. */
    public BrickLayoutBean getLayoutData() {
        if (mLayoutData == null) {
            try (Reader in = new InputStreamReader(new FileInputStream(cacheFile()), StandardCharsets.UTF_8)) {
                mLayoutData = new Gson().fromJson(in, BrickLayoutBean.class);
            } catch (IOException | RuntimeException e) {
                VelronoLog.i(TAG, "no cached layout: " + e);
            }
        }
        return mLayoutData;
    }

    /** The listener is told of each layout loaded from now on. */
    public void addLayoutDataChangeListener(DataStateChangedListener<BrickLayoutBean> listener) {
        mListeners.add(listener);
    }

    public void removeLayoutDataChangeListener(DataStateChangedListener<BrickLayoutBean> listener) {
        mListeners.remove(listener);
    }

    /**
     * Loads the layout from the backend; the listener is told of the start and the end, and it and
     * every added listener of the new layout. loadType is the caller's name for the load (the
     * page's loads pass 1); every load goes to the backend.
     */
    public void loadLayoutData(int loadType, final DataStateChangedListener<BrickLayoutBean> listener) {
        final MainLayoutParams params = new MainLayoutParams(mContext);
        params.setPos(sPos);
        sPos = null;
        track(new FLGenericTask<BrickLayoutBean>(mContext) {
            @Override
            protected void onTaskBegin() {
                listener.onDataFetchStart();
            }

            @Override
            protected BrickLayoutBean getContent() throws HttpException {
                return VelronoApi.getInstance(ctx).getMainLayout(params);
            }

            @Override
            protected void onSuccess(BrickLayoutBean data) {
                if (data == null) {
                    return;
                }
                mLayoutData = data;
                try (FileOutputStream out = new FileOutputStream(cacheFile())) {
                    out.write(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    VelronoLog.e(TAG, "layout not cached: " + e);
                }
                for (DataStateChangedListener<BrickLayoutBean> each : mListeners) {
                    each.onDataChanged(data, false);
                }
                if (!mListeners.contains(listener)) {
                    listener.onDataChanged(data, false);
                }
            }

            @Override
            protected void onAnyError(int code, String msg) {
                VelronoLog.e(TAG, "layout not loaded: " + code + " " + msg);
            }

            @Override
            protected void onTaskFinished() {
                listener.onDataFetchFinish();
            }
        }).execute2();
    }

    /** Loads the entry's news; the callback is told of it once loaded. */
    public void loadNewMessage(EntryCoupleBean entry, LoadNewsCase.LoadNewsCallback callback) {
        track(new LoadNewsCase(mContext).load(entry, callback));
    }

    /** Stops the loads still running and forgets the listeners. */
    public void onDestroy() {
        mListeners.clear();
        for (AsyncTask<?, ?, ?> task : mTasks) {
            Utils.cancelTask(task);
        }
        mTasks.clear();
    }

    private <T extends AsyncTask<?, ?, ?>> T track(T task) {
        mTasks.removeIf(each -> each.getStatus() == AsyncTask.Status.FINISHED);
        mTasks.add(task);
        return task;
    }

    private File cacheFile() {
        return new File(mContext.getFilesDir(), CACHE_FILE);
    }
}
