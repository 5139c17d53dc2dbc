package com.velrono.android.module.ad.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ads of a page, by area.
 */
public class AdStruct implements Serializable {

    private List<AdArea> areas;

    public List<AdArea> getAreas() {
        return areas;
    }
}
