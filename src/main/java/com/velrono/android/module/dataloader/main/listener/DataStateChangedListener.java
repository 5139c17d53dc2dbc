package com.velrono.android.module.dataloader.main.listener;

/**
 * Told how a load of data goes: it starts, the data changes (from the cache or freshly loaded),
 * it ends (whether or not it brought data).
 */
public interface DataStateChangedListener<T> {

    void onDataFetchStart();

    void onDataChanged(T data, boolean isCache);

    void onDataFetchFinish();
}
