package com.velrono.android.basicarc.controller;

/**
 * An IAdapter whose stages do nothing unless overridden.
 */
public abstract class IAdapterHelper<T> implements AbstractController.IAdapter<T> {
    @Override
    public void requestStart() {
    }

    @Override
    public void requestSuccess(T data) {
    }

    @Override
    public void requestError(int code, String msg) {
    }

    @Override
    public void requestEnd() {
    }
}
