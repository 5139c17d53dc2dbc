package com.velrono.android.module.main.brick.bean;

import java.io.Serializable;

/**
 * The main layout's guidance ("guidance") and its tab bar guide ("tabGuidance"); the main page
 * reads none of them.
 */
public class GuidanceBean implements Serializable {

    public static class TabBarGuide implements Serializable {
    }
}
