package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * An action the server attaches to a view: what the app does when it is tapped.
 */
public class SuperfanActionBean implements Serializable {
}
