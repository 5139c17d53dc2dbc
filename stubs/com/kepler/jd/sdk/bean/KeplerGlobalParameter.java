/*
 * Stand-in for the JD Kepler SDK's KeplerGlobalParameter (see KeplerApiManager): settings for
 * every page the SDK opens.
 */
package com.kepler.jd.sdk.bean;

public class KeplerGlobalParameter {
    private static final KeplerGlobalParameter SINGLETON = new KeplerGlobalParameter();
    private volatile String backTagId;

    public static KeplerGlobalParameter getSingleton() {
        return SINGLETON;
    }

    /** The mark by which the JD app leads back to this app. */
    public void setJDappBackTagID(String backTagId) {
        this.backTagId = backTagId;
    }

    public String getJDappBackTagID() {
        return backTagId;
    }
}
