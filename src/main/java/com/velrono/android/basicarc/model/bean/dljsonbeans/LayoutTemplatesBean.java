package com.velrono.android.basicarc.model.bean.dljsonbeans;

import com.velrono.protobuf.template.vo.LayoutTemplate;

/**
 * A dynamic layout template as the DL JSON gives it.
 */
public class LayoutTemplatesBean {

    private int id;

    public int getId() {
        return id;
    }

    public LayoutTemplate convertToPb() {
        return LayoutTemplate.newBuilder().setId(id).build();
    }
}
