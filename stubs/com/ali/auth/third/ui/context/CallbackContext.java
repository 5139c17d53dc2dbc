/*
 * Stand-in for the Alibaba auth SDK's CallbackContext, through which the host activity hands the
 * SDK's login pages their activity results. The stand-in's login page needs none: it keeps the
 * results it is given (request code, result code) so they can be read back.
 */
package com.ali.auth.third.ui.context;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackContext {
    public static final List<int[]> RESULTS = new CopyOnWriteArrayList<>();

    private CallbackContext() { }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        RESULTS.add(new int[]{requestCode, resultCode});
    }
}
