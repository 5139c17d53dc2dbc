package com.velrono.android.module.main.bean;

import java.io.Serializable;

/**
 * A notice: the page it is for ("main" for the main page) and its text.
 */
public class EntryNoticeInfoBean implements Serializable {

    private String pname;
    private String text;

    public String getPname() {
        return pname;
    }

    public String getText() {
        return text;
    }
}
