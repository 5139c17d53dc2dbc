package com.velrono.android.basicarc.engine.layout.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The root view of a dynamic layout. Its reference width is the width the layout was designed
 * for: sizes in the layout scale by the screen width over it.
 */
public class DLView extends FrameLayout {
    private final int mReferWidth;

    public DLView(Context context, int referWidth) {
        super(context);
        mReferWidth = referWidth;
    }

    public int getReferWidth() {
        return mReferWidth;
    }
}
