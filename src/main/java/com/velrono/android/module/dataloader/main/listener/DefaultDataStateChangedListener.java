package com.velrono.android.module.dataloader.main.listener;

/**
 * A DataStateChangedListener that does nothing; override what you need.
 */
public class DefaultDataStateChangedListener<T> implements DataStateChangedListener<T> {

    @Override
    public void onDataFetchStart() {
    }

    @Override
    public void onDataChanged(T data, boolean isCache) {
    }

    @Override
    public void onDataFetchFinish() {
    }
}
