package com.velrono.android.basicarc.engine.layout.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import com.velrono.android.basicarc.engine.layout.core.DLView;
import com.velrono.android.basicarc.engine.layout.util.UiUtils;
import com.velrono.protobuf.template.vo.BorderInfo;
import com.velrono.protobuf.template.vo.CornerInfo;

/**
 * The image view of dynamic layouts: its content is clipped to the layout's rounded corners.
 */
public class DLImageView extends ImageView {
    private float mCornerRadius;
    private final Path mClip = new Path();

    public DLImageView(Context context) {
        super(context);
    }

    /**
     * Takes the corner radius, scaled by the root view's reference width. The border info has no
     * fields yet.
     */
    public void parseCornerAndBorder(DLView rootView, BorderInfo border, CornerInfo corner) {
        mCornerRadius = corner == null ? 0 : UiUtils.transferValueToPix(getContext(), corner.getRadius(), rootView.getReferWidth());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCornerRadius > 0) {
            mClip.reset();
            mClip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mCornerRadius, mCornerRadius, Path.Direction.CW);
            canvas.clipPath(mClip);
        }
        super.onDraw(canvas);
    }
}
