package com.velrono.android.basicarc.model.bean;

/**
 * The news a layout gives with an entry (its text), as an entry's loaded news is told.
 */
public class EntryNewsBean extends NewsInfoBean {
}
