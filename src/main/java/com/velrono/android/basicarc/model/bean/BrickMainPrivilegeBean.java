package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The main page layout's "privilege" section: the categories of the privilege block.
 */
public class BrickMainPrivilegeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PrivilegeCategoryBean> privilegeCats;

    public List<PrivilegeCategoryBean> getPrivilegeCats() {
        return privilegeCats;
    }
}
