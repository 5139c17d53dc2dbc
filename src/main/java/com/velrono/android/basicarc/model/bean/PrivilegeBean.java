package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * One privilege of the main page's privilege block, read from JSON: its name, description, tips
 * (a short label, may be empty), icon URL and the link a tap opens (may be empty).
 */
public class PrivilegeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String desc;
    private String tips;
    private String icon;
    private String link;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getTips() {
        return tips;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
