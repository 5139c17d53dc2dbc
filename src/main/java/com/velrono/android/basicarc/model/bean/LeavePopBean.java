package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * The main layout's leave pop-up ("leavepop"); the main page reads none of it.
 */
public class LeavePopBean implements Serializable {
}
