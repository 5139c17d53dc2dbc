/*
 * Copies start and end time from a protobuf time message into a new TimeInfoBean; convertPb is an
 * instance method, so callers need an instance.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import com.velrono.android.basicarc.model.bean.TimeInfoBean;
import com.velrono.protobuf.common.vo.TimeBFVO;

public class TimeInfoConverter {

    public TimeInfoBean convertPb(TimeBFVO data) {
        TimeInfoBean result = new TimeInfoBean();
        result.setStartTime(data.getStartTime());
        result.setEndTime(data.getEndTime());
        return result;
    }
}
