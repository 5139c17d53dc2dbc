package com.velrono.android.module.ad.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A named area of a page (named as the page's layout entries are) and the ad groups it shows.
 */
public class AdArea implements Serializable {

    private String name;
    private List<AdGroup> groups;

    public String getName() {
        return name;
    }

    public List<AdGroup> getGroups() {
        return groups;
    }
}
