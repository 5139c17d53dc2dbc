package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * A view floating over a page: its image and the action a tap runs.
 */
public class FloatViewBean implements Serializable {

    private ImageBean pic;
    private SuperfanActionBean action;

    public ImageBean getPic() {
        return pic;
    }

    public SuperfanActionBean getAction() {
        return action;
    }
}
