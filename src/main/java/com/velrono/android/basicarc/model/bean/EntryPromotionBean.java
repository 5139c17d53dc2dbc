package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * The main layout's promotion ("promotion"); the main page reads none of it.
 */
public class EntryPromotionBean implements Serializable {
}
