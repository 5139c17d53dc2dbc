package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The main page's hot words and when they were last changed.
 */
public class BrickMainPageHotWordsBean implements Serializable {

    private List<HotWordsElement> hotWords;
    private long updateTime;

    public List<HotWordsElement> getHotWords() {
        return hotWords;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
