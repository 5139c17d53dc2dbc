package com.velrono.android.basicarc.model.bean;

/**
 * An action the server hands the app: its type (2 opens the link) and the link, opened through
 * the router.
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
