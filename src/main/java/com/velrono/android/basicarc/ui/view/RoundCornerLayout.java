package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is cut to a rectangle with rounded corners.
 */
public class RoundCornerLayout extends RelativeLayout {
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The radii in pixels: left top, right top, right bottom, left bottom. */
    public void setCorner(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float[] radii = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            mRadii[2 * i] = mRadii[2 * i + 1] = radii[i];
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
