package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that keeps horizontal moves for itself: once a move goes more sideways than up or
 * down, its parents are asked not to intercept the gesture (a vertical scroll around it keeps
 * vertical moves).
 */
public class HorizentalMoveTouchLayout extends LinearLayout {
    private float mDownX;
    private float mDownY;

    public HorizentalMoveTouchLayout(Context context) {
        super(context);
    }

    public HorizentalMoveTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(
                    Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY));
        }
        return super.dispatchTouchEvent(ev);
    }
}
