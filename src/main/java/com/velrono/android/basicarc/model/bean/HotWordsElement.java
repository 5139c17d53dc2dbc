package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * A hot word: its text and the action a tap runs.
 */
public class HotWordsElement implements Serializable {

    private String text;
    private SuperfanActionBean action;

    public String getText() {
        return text;
    }

    public SuperfanActionBean getAction() {
        return action;
    }
}
