package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * An action the server hands the app: its type (2 opens the link) and the link, opened through
 * the router.
 */
public class SuperfanActionBean implements Serializable {

    private int type;
    private String link;

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
