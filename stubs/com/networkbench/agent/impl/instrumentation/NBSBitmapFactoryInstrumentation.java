/*
 * Stand-in for the NetworkBench APM agent's BitmapFactory instrumentation. The agent
 * times each decode for its reports; this calls straight through to BitmapFactory.
 */
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {
    private NBSBitmapFactoryInstrumentation() { }

    public static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options opts) {
        return BitmapFactory.decodeResource(res, id, opts);
    }
}
