/*
 * Builds the app's DynamicItem from either the JSON bean or the protobuf message. Both overloads
 * copy id, cd, template id and key through one shared factory, so both sources fill the same
 * fields, and a null input gives null.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import com.velrono.android.basicarc.model.bean.dui.DynamicItem;
import com.velrono.android.basicarc.model.bean.dui.DynamicItemBean;

public class DynamicItemConverter {

    public static DynamicItem convert(DynamicItemBean data) {
        return data == null ? null
                : create(data.getId(), data.getCd(), data.getTemplateId(), data.getKey());
    }

    /**
     * An unset string in the protobuf message arrives as an empty string, while the bean gives
     * null.
     */
    public static DynamicItem convert(com.velrono.protobuf.dui.vo.DynamicItem data) {
        return data == null ? null
                : create(data.getId(), data.getCd(), data.getTemplateId(), data.getKey());
    }

    /**
     * Makes a new DynamicItem on each call and hands the setters the values as read.
     */
    private static DynamicItem create(String id, String cd, int templateId, String key) {
        DynamicItem result = new DynamicItem();
        result.setId(id);
        result.setCd(cd);
        result.setTemplateId(templateId);
        result.setKey(key);
        return result;
    }
}
