package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * An entry of a page: the action a tap runs and the news it tells of.
 */
public class EntryBean implements Serializable {

    private SuperfanActionBean action;
    private EntryNewsBean news;

    public SuperfanActionBean getAction() {
        return action;
    }

    public EntryNewsBean getNews() {
        return news;
    }
}
