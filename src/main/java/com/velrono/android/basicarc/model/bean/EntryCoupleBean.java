package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * An entry of the main page's title row, on its right: its id, its icon and the entry it leads
 * with (its action and news).
 */
public class EntryCoupleBean implements Serializable {
    private String id;
    private ImageBean pic;
    private EntryBean ahead;

    public String getId() {
        return id;
    }

    public ImageBean getPic() {
        return pic;
    }

    public EntryBean getAhead() {
        return ahead;
    }
}
