package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * The main layout's tab bar entries ("tabbars"); the main page reads none of them.
 */
public class EntryList implements Serializable {
}
