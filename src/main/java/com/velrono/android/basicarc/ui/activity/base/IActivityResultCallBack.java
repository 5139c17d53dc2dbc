package com.velrono.android.basicarc.ui.activity.base;

import android.content.Intent;

/** Receives the activity results of a BaseSherlockActivity. */
public interface IActivityResultCallBack {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
