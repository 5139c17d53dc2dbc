package com.velrono.android.module.ad.model.bean;

import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.model.bean.TimeInfoBean;

import java.io.Serializable;

/**
 * One ad in a group: its id, the time window it is shown in, its image and the action a click
 * runs.
 */
public class AdFrame implements Serializable {

    private String id;
    private TimeInfoBean timeInfo;
    private ImageBean mainImg;
    private SuperfanActionBean action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TimeInfoBean getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(TimeInfoBean timeInfo) {
        this.timeInfo = timeInfo;
    }

    public ImageBean getMainImg() {
        return mainImg;
    }

    public void setMainImg(ImageBean mainImg) {
        this.mainImg = mainImg;
    }

    public SuperfanActionBean getAction() {
        return action;
    }
}
