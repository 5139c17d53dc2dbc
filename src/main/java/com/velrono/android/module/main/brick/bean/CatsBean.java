/*
 * Only wraps the list. updateCategory treats a null or empty list as no categories.
 */
package com.velrono.android.module.main.brick.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The main page's categories ("cats").
 */
public class CatsBean implements Serializable {

    private List<CatsItemBean> list;

    public List<CatsItemBean> getList() {
        return list;
    }
}
