/*
 * Stand-in for the JD Kepler SDK's listener OpenAppAction (see KeplerApiManager).
 */
package com.kepler.jd.Listener;

/** The progress of opening a JD page: 1 begun, 3 opened, 2 JD app not installed, 4 not a JD link. */
public interface OpenAppAction {
    void onStatus(int status);
}
