package com.velrono.android.base.interfaces;

/**
 * A fragment that tells its observers of its life.
 */
public interface IFragmentLifeObservable {

    /** Told of the fragment's life. */
    interface Observer {
        void onActivityCreated();

        void onDestroyView();

        void onDestroy();
    }

    void addObserver(Observer observer);

    void removeObserver(Observer observer);
}
