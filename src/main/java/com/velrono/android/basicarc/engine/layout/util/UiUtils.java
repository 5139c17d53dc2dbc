package com.velrono.android.basicarc.engine.layout.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.velrono.protobuf.template.vo.ColorInfo;
import com.velrono.protobuf.template.vo.ImageInfo;

/**
 * Helpers of the dynamic layout engine's views.
 */
public class UiUtils {
    private UiUtils() { }

    /** A layout value in pixels: scaled by the screen width over the layout's reference width. */
    public static int transferValueToPix(Context context, float value, int referWidth) {
        return Math.round(value * context.getResources().getDisplayMetrics().widthPixels / referWidth);
    }

    /** Whether the image info names an image to load. */
    public static boolean validImageBean(ImageInfo image) {
        return image != null && !TextUtils.isEmpty(image.getUrl());
    }

    /** A drawable filled with the colour info's colour, or its left-to-right gradient. */
    public static Drawable getDrawableWithGradientColor(ColorInfo info, float cornerRadius) {
        int[] colors = new int[Math.max(info.getColorsCount(), 2)];
        for (int i = 0; i < info.getColorsCount(); i++) {
            colors[i] = Color.parseColor(info.getColors(i));
        }
        if (info.getColorsCount() == 1) {
            colors[1] = colors[0];
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
