package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One line of text that scrolls sideways, without end, when it is wider than the view.
 */
public class SimpleMarqueeView extends TextView {

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** The text shown when nothing else is: the title. */
    public void setDefultText(String text) {
        setText(text);
    }
}
