/*
 * Copies a protobuf point's x and y into a new PointBean; a null input is not checked.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import com.velrono.android.basicarc.model.bean.PointBean;
import com.velrono.protobuf.common.vo.Point;

public class PointConverter {

    public static PointBean convert(Point data) {
        PointBean result = new PointBean();
        result.setX(data.getX());
        result.setY(data.getY());
        return result;
    }
}
