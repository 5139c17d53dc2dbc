package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * A section of a built page, in the page's order: its name ("search", "cats", "privilege" or an
 * ad area's name) and hide (1 hides it).
 */
public class LayoutBean implements Serializable {

    private String name;
    private int hide;

    public String getName() {
        return name;
    }

    public int getHide() {
        return hide;
    }
}
