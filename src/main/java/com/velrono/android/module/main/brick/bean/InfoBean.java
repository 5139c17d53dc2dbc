package com.velrono.android.module.main.brick.bean;

import com.velrono.android.module.main.bean.EntryNoticeInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * The notices of the main layout ("info"), each for a page by name.
 */
public class InfoBean implements Serializable {

    private List<EntryNoticeInfoBean> list;

    public List<EntryNoticeInfoBean> getList() {
        return list;
    }
}
