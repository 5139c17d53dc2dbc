package com.velrono.android.module.main.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.util.Utils;

/**
 * An entry of the main page's title row: its image, the entry it shows, and a red point telling
 * of the entry's news.
 */
public class CampaignView extends ImageView {
    private EntryCoupleBean mData;

    public CampaignView(Context context) {
        super(context);
    }

    public EntryCoupleBean getData() {
        return mData;
    }

    public void setData(EntryCoupleBean data) {
        mData = data;
    }

    /** Shows news as a red point, its text as the description; no news takes the point away. */
    public void updateRedPoint(NewsInfoBean news) {
        String text = news == null ? null : news.getInfoText();
        GradientDrawable point = null;
        if (!TextUtils.isEmpty(text)) {
            point = new GradientDrawable();
            point.setShape(GradientDrawable.OVAL);
            point.setColor(Color.RED);
            point.setSize(Utils.dip2px(8), Utils.dip2px(8));
        }
        setForegroundGravity(Gravity.TOP | Gravity.END);
        setForeground(point);
        setContentDescription(text);
    }
}
