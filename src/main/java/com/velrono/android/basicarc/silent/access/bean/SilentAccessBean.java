package com.velrono.android.basicarc.silent.access.bean;

/**
 * JD's silent authorisation as the backend sets it: the switch, and the seconds that must pass
 * between two authorisations.
 */
public class SilentAccessBean {
    private int open;
    private long intervalAuth;

    public int getOpen() {
        return open;
    }

    public long getIntervalAuth() {
        return intervalAuth;
    }
}
