package com.velrono.android.basicarc.model.bean;

/**
 * What a tap on a category does: its type (2 opens the link) and the link.
 */
public class SuperfanActionBean {

    private int type;
    private String link;

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
