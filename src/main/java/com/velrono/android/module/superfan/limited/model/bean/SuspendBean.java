package com.velrono.android.module.superfan.limited.model.bean;

import java.io.Serializable;

/**
 * The main layout's "suspend" entry (not the float view of "suspended"); the main page reads none of it.
 */
public class SuspendBean implements Serializable {
}
