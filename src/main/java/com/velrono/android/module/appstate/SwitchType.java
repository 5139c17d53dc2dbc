package com.velrono.android.module.appstate;

/** The third-party apps that the app switches to through their SDKs. */
public enum SwitchType {
    TYPE_JD
}
