package com.velrono.android.module.webmirror.model.bean;

/**
 * A web-mirror task: the page to mirror and the script to run on it.
 */
public class WebMirrorTaskBean {
    private String url;
    private String js;

    public String getUrl() {
        return url;
    }

    public String getJs() {
        return js;
    }
}
