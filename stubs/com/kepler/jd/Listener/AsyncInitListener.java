/*
 * Stand-in for the JD Kepler SDK's listener AsyncInitListener (see KeplerApiManager).
 */
package com.kepler.jd.Listener;

/** The answer to the SDK's start. */
public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
