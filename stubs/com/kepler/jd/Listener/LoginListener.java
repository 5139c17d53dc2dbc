/*
 * Stand-in for the JD Kepler SDK's listener LoginListener (see KeplerApiManager).
 */
package com.kepler.jd.Listener;

/** The outcome of the SDK's login page. */
public interface LoginListener {
    void authSuccess();

    void authFailed(int errorCode);
}
