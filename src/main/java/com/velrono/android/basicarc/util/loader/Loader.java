package com.velrono.android.basicarc.util.loader;

/**
 * The app's resource loaders and the events they report.
 */
public interface Loader {

    /**
     * What a load reports for the url: its start, its result and its failure.
     */
    interface ILoaderEvent<S, F, E> {
        void loadStart(String url, S start);

        void loadFinish(String url, F result);

        void loadFail(String url, E failure);
    }
}
