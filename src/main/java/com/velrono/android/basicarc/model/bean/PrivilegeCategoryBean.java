package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the privilege block, read from JSON: its name (the tab's title) and its privileges.
 */
public class PrivilegeCategoryBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private List<PrivilegeBean> privileges;

    public String getName() {
        return name;
    }

    public List<PrivilegeBean> getPrivileges() {
        return privileges;
    }
}
