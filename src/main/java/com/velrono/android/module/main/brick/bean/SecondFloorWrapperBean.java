package com.velrono.android.module.main.brick.bean;

import java.io.Serializable;

/**
 * The main layout's second floor ("second_floor"); the main page reads none of it.
 */
public class SecondFloorWrapperBean implements Serializable {
}
