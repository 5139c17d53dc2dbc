package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * News for an entry of the title row: the text that tells it.
 */
public class NewsInfoBean implements Serializable {
    private String infoText;

    public String getInfoText() {
        return infoText;
    }
}
