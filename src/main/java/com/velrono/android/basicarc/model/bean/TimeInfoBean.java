/*
 * Holds a start and an end time as plain longs with setters. Their order and unit are not checked
 * here, and a value never set reads 0.
 */
package com.velrono.android.basicarc.model.bean;

import java.io.Serializable;

/**
 * The time window in which an item is shown.
 */
public class TimeInfoBean implements Serializable {

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
