/*
 * Copies a protobuf margin's left, top, right and bottom into a new MarginsBean; the input is not
 * checked for null.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import com.velrono.android.basicarc.model.bean.MarginsBean;
import com.velrono.protobuf.common.vo.MarginBFVO;

public class MarginsConverter {

    public static MarginsBean convert(MarginBFVO data) {
        MarginsBean result = new MarginsBean();
        result.setLeft(data.getLeft());
        result.setTop(data.getTop());
        result.setRight(data.getRight());
        result.setBottom(data.getBottom());
        return result;
    }
}
