package com.velrono.android.basicarc.model.bean;

/**
 * A bean that can be backed by a protobuf message instead of fields read from JSON.
 */
public interface IPbProxyData<T> {

    void setPbProxy(T vo);
}
