package com.velrono.android.basicarc.model.bean.dui;

import java.io.Serializable;
import java.util.Objects;

/**
 * A dynamic item as the server's JSON gives it.
 */
public class DynamicItemBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String cd;
    private int templateId;
    private String key;

    public String getId() {
        return id;
    }

    public String getCd() {
        return cd;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getKey() {
        return key;
    }

    /** Equal when id, cd, template id and key all are. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DynamicItemBean)) return false;
        DynamicItemBean that = (DynamicItemBean) o;
        return templateId == that.templateId && Objects.equals(id, that.id) && Objects.equals(cd, that.cd)
            && Objects.equals(key, that.key);
    }
}
