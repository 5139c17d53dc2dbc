package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's Tang font, the bundled asset fonts/tang.ttf.
 */
public class TangFontTextView extends TextView {
    public TangFontTextView(Context context) {
        this(context, null);
    }

    public TangFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/tang.ttf"));
    }
}
