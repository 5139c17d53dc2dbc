/*
 * Stand-in for the JD Kepler SDK's listener ActionCallBck (see KeplerApiManager).
 */
package com.kepler.jd.Listener;

/** An answer of the SDK: onDateCall on success, onErrCall with a code and message otherwise. */
public interface ActionCallBck {
    boolean onDateCall(int status, String result);

    boolean onErrCall(int status, String result);
}
