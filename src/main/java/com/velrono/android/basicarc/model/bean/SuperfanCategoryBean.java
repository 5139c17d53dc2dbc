package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * A category of the category pager, read from JSON: its id, short name, icon URL, ad position and
 * the action a tap takes (none means the native category page).
 */
public class SuperfanCategoryBean implements Serializable {

    private int id;
    private String shortName;
    private String defaultIcon;
    private int adPos;
    private SuperfanActionBean action;

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public int getAdPos() {
        return adPos;
    }

    public SuperfanActionBean getAction() {
        return action;
    }
}
