package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * An entry of the main page's title row, on its right: its id and its icon.
 */
public class EntryCoupleBean implements Serializable {
    private String id;
    private ImageBean pic;

    public String getId() {
        return id;
    }

    public ImageBean getPic() {
        return pic;
    }
}
