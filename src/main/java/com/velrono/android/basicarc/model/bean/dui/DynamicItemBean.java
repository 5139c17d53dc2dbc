package com.velrono.android.basicarc.model.bean.dui;

/**
 * A dynamic item as the server's JSON gives it.
 */
public class DynamicItemBean {

    private String id;
    private String cd;
    private int templateId;
    private String key;

    public String getId() {
        return id;
    }

    public String getCd() {
        return cd;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getKey() {
        return key;
    }
}
