package com.velrono.android.basicarc.model.bean.dui;

/**
 * A dynamic item: the content that a dynamic layout template (templateId) shows.
 */
public class DynamicItem {

    private String id;
    private String cd;
    private int templateId;
    private String key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
