/*
 * Stand-in for the NetworkBench APM agent's action instrumentation, a monitoring service
 * that the app's build weaves into event handlers. Here the enter and exit calls record nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
