/*
 * Copies a protobuf size's width and height into a new SizeBean; a null input is not checked.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import com.velrono.android.basicarc.model.bean.SizeBean;
import com.velrono.protobuf.common.vo.Size;

public class SizeConverter {

    public static SizeBean convert(Size data) {
        SizeBean result = new SizeBean();
        result.setWidth(data.getWidth());
        result.setHeight(data.getHeight());
        return result;
    }
}
