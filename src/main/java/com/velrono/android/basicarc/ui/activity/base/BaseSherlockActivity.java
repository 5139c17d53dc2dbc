package com.velrono.android.basicarc.ui.activity.base;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The base of the app's activities: it hands each activity result to the callbacks put under a
 * name (one per name; a later one replaces it).
 */
public class BaseSherlockActivity extends Activity {
    private final Map<String, IActivityResultCallBack> resultCallBacks = new LinkedHashMap<>();

    public void putIActivityResultCallBack(String name, IActivityResultCallBack callBack) {
        resultCallBacks.put(name, callBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IActivityResultCallBack callBack : resultCallBacks.values()) {
            callBack.onActivityResult(requestCode, resultCode, data);
        }
    }
}
