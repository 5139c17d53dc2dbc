/*
 * Describes the main page title bar as parsed data: an image, a tap action, text with its color
 * and size, a search icon, and a nested SearchButton with its own text, background color and
 * image. All values are read through getters only.
 */
package com.velrono.android.module.main.brick.bean;

import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;

import java.io.Serializable;

public class TitleBean implements Serializable {

    private ImageBean pic;

    private SuperfanActionBean action;

    private String text;

    private String textColor;

    /**
     * A primitive, so it reads 0 when the response gives no size.
     */
    private int textSize;

    private SearchButton searchBtn;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing TitleBean.
     */
    public class SearchButton implements Serializable {
        private String text;
        private String bgColor;
        private ImageBean pic;

        public String getText() {
            return text;
        }

        public String getBgColor() {
            return bgColor;
        }

        public ImageBean getPic() {
            return pic;
        }
    }

    private ImageBean searchIcon;

    public ImageBean getPic() {
        return pic;
    }

    public SuperfanActionBean getAction() {
        return action;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public SearchButton getSearchBtn() {
        return searchBtn;
    }

    public ImageBean getSearchIcon() {
        return searchIcon;
    }
}
