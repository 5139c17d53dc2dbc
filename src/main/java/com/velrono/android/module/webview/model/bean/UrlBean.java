package com.velrono.android.module.webview.model.bean;

/**
 * A link a web page is to open, with the parameters that go along on a goshop link.
 */
public class UrlBean {
    private String url;
    private boolean keepOriginal;
    private String id;
    private String wp;
    private String dn;
    private String lc;
    private String uid;
    private String guid;
    private String gk;
    private String sn;
    private String c_aver;
    private String c_src;
    private String c_v;
    private String devid;
    private String ci;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** A third-party link that is opened as it is, not through goshop. */
    public boolean isKeepOriginal() {
        return keepOriginal;
    }

    public void setKeepOriginal(boolean keepOriginal) {
        this.keepOriginal = keepOriginal;
    }

    public String getId() {
        return id;
    }

    public String getWp() {
        return wp;
    }

    public String getDn() {
        return dn;
    }

    public String getLc() {
        return lc;
    }

    public String getUid() {
        return uid;
    }

    public String getGuid() {
        return guid;
    }

    public String getGk() {
        return gk;
    }

    public String getSn() {
        return sn;
    }

    public String getC_aver() {
        return c_aver;
    }

    public String getC_src() {
        return c_src;
    }

    public String getC_v() {
        return c_v;
    }

    public String getDevid() {
        return devid;
    }

    public String getCi() {
        return ci;
    }
}
