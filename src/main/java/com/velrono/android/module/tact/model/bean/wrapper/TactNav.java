/*
 * Navigation bar data holding a name, a dynamic content item, a background colour and a background
 * image. The IDynamicData and ItemCallbacks methods and the template accessors all forward to the
 * content item. This lets the object be handed to code that renders dynamic items while it carries
 * its own styling. When no content is set, these getters return null (false for isDynamicBean) and
 * the template setters do nothing.
 */
package com.velrono.android.module.tact.model.bean.wrapper;

import com.velrono.android.basicarc.dlview.IDynamicData;
import com.velrono.android.basicarc.model.bean.ColorInfo;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.ItemCallbacks;
import com.velrono.android.basicarc.model.bean.RequestCallbacks;
import com.velrono.android.basicarc.model.bean.dui.DynamicItem;
import com.velrono.protobuf.common.vo.LayoutActionBFVO;
import com.velrono.protobuf.template.vo.LayoutData;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TactNav implements Serializable, IDynamicData, ItemCallbacks {

    private static final long serialVersionUID = 3615334435650669910L;

    private String mName;
    private DynamicItem mContent;
    private ColorInfo mBgColor;
    private ImageBean mBgImg;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public DynamicItem getContent() {
        return mContent;
    }

    public void setContent(DynamicItem content) {
        mContent = content;
    }

    public ColorInfo getBgColor() {
        return mBgColor;
    }

    public void setBgColor(ColorInfo bgColor) {
        mBgColor = bgColor;
    }

    public ImageBean getBgImg() {
        return mBgImg;
    }

    public void setBgImg(ImageBean bgImg) {
        mBgImg = bgImg;
    }

    /**
     * Forwarded to the content; null when no content is set.
     */
    public Map<String, Integer> getTemplateIdMap() {
        return mContent != null ? mContent.getTemplateIdMap() : null;
    }

    /**
     * Dropped silently when content is null, so setContent must come before this call for the map
     * to be kept.
     */
    public void setTemplateIdMap(Map<String, Integer> idMap) {
        if (mContent != null) {
            mContent.setTemplateIdMap(idMap);
        }
    }

    /**
     * Returns the whole template map; the overload taking tplID looks up a single template.
     */
    public Map<Integer, LayoutTemplate> getTemplateData() {
        return mContent != null ? mContent.getTemplateData() : null;
    }

    public void setTemplateData(Map<Integer, LayoutTemplate> data) {
        if (mContent != null) {
            mContent.setTemplateData(data);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TactNav that = (TactNav) o;

        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        // Content equality relies on the equals of DynamicItem.
        if (mContent != null ? !mContent.equals(that.mContent) : that.mContent != null) return false;
        if (mBgColor != null ? !mBgColor.equals(that.mBgColor) : that.mBgColor != null) return false;
        return mBgImg != null ? mBgImg.equals(that.mBgImg) : that.mBgImg == null;
    }

    @Override
    public Map<String, Integer> getDynamicMap() {
        return mContent != null ? mContent.getDynamicMap() : null;
    }

    @Override
    public LayoutTemplate getTemplateData(int tplID) {
        return mContent != null ? mContent.getTemplateData(tplID) : null;
    }

    @Override
    public List<LayoutData> getDlLayoutData() {
        return mContent != null ? mContent.getDlLayoutData() : null;
    }

    @Override
    public boolean isDynamicBean() {
        // Gives false, not an exception, when there is no content.
        return mContent != null && mContent.isDynamicBean();
    }

    @Override
    public List<LayoutActionBFVO> getDlActionList() {
        return mContent != null ? mContent.getDlActionList() : null;
    }

    /**
     * Returns the content's request callbacks, or null when there is no content.
     */
    @Override
    public RequestCallbacks getCallbacks() {
        if (mContent != null) {
            return mContent.getRequestCallbacks();
        } else {
            return null;
        }
    }

    /**
     * Adds the prefix "tact_nav_" to the content's mark ID, so a content mark ID of "42" gives
     * "tact_nav_42". Without content the result is null.
     */
    @Override
    public String getMarkID() {
        if (mContent != null) {
            return "tact_nav_" + mContent.getMarkID();
        } else {
            return null;
        }
    }
}
