package com.velrono.android.module.tact.model.bean.wrapper;

import java.io.Serializable;

/**
 * Wrapper counterpart of TactStatusBarStyleBean; nothing in this part of the program fills or
 * reads it yet.
 */
public class TactStatusBarStyle implements Serializable {

    private static final long serialVersionUID = 1L;
}
