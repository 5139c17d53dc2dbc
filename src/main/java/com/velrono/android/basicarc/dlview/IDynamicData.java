package com.velrono.android.basicarc.dlview;

import com.velrono.protobuf.common.vo.LayoutActionBFVO;
import com.velrono.protobuf.template.vo.LayoutData;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import java.util.List;
import java.util.Map;

/**
 * Data that a dynamic layout (DL) view is bound to: its layout data, the templates it names and
 * its actions.
 */
public interface IDynamicData {

    Map<String, Integer> getDynamicMap();

    LayoutTemplate getTemplateData(int tplID);

    List<LayoutData> getDlLayoutData();

    boolean isDynamicBean();

    List<LayoutActionBFVO> getDlActionList();

    String getMarkID();
}
