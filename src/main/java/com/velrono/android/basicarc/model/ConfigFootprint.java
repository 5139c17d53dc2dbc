package com.velrono.android.basicarc.model;

import com.velrono.android.basicarc.model.bean.EntryNewsBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;

import java.io.Serializable;

/**
 * The main page's footprint entry (what the user looked at): its text, the action a tap runs
 * and its news.
 */
public class ConfigFootprint implements Serializable {

    private String text;
    private SuperfanActionBean action;
    private EntryNewsBean news;

    public String getText() {
        return text;
    }

    public SuperfanActionBean getAction() {
        return action;
    }

    public EntryNewsBean getNews() {
        return news;
    }
}
