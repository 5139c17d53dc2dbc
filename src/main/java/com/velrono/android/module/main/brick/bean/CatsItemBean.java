package com.velrono.android.module.main.brick.bean;

import com.velrono.android.basicarc.model.bean.SuperfanCategoryBean;

/**
 * A category of the main page, as the category pager shows it, and whether it is to be selected
 * (1) when shown.
 */
public class CatsItemBean extends SuperfanCategoryBean {

    private int forceSelected;

    public void setForceSelected(int forceSelected) {
        this.forceSelected = forceSelected;
    }
}
