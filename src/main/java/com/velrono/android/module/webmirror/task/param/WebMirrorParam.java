/*
 * Holds a task key and cd that are set after construction, and adds them to the superclass's
 * common GET parameters when the request is built.
 */
package com.velrono.android.module.webmirror.task.param;

import android.content.Context;

import com.velrono.android.basicarc.network.requestParam.AbstractCommonServerParams;

import java.util.Map;

/**
 * A web-mirror task request: the task's key and cd, with the common parameters.
 */
public class WebMirrorParam extends AbstractCommonServerParams {
    private String key;
    private String cd;

    public WebMirrorParam(Context context) {
        super(context);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    @Override
    protected Map<String, String> createGetRequestBundle() {
        // Starting from the superclass map keeps the common parameters; key and cd go in as they
        // stand, so the setters must run before the request is built.
        Map<String, String> bundle = super.createGetRequestBundle();
        bundle.put("key", key);
        bundle.put("cd", cd);
        return bundle;
    }
}
