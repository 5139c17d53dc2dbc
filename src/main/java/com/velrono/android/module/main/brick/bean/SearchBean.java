package com.velrono.android.module.main.brick.bean;

import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * The main page's title and search bar: its background (an image, else colours: "#RRGGBB" or a
 * gradient "#RRGGBB-#RRGGBB"), its title and the entries on the title's right.
 */
public class SearchBean implements Serializable {
    private ImageBean moduleBg;
    private String moduleBgColor;
    private TitleBean title;
    private List<EntryCoupleBean> icons;

    public ImageBean getModuleBg() {
        return moduleBg;
    }

    public String getModuleBgColor() {
        return moduleBgColor;
    }

    public TitleBean getTitle() {
        return title;
    }

    public List<EntryCoupleBean> getIcons() {
        return icons;
    }
}
