package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * Wrapper counterpart of ColorInfoBean, as the tact page wrappers hold it; nothing in this part of
 * the program fills or reads it yet.
 */
public class ColorInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
