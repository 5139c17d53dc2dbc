package com.velrono.android.basicarc.controller;

/**
 * Base of the app's controllers, which report a request's stages through an IAdapter.
 */
public abstract class AbstractController {

    /** The stages of a request, told on the main thread: start, then success or error, then end. */
    public interface IAdapter<T> {
        void requestStart();

        void requestSuccess(T data);

        void requestError(int code, String msg);

        void requestEnd();
    }
}
