package com.velrono.android.basicarc.model.bean;

/**
 * An item that carries request callbacks.
 */
public interface ItemCallbacks {

    RequestCallbacks getCallbacks();
}
