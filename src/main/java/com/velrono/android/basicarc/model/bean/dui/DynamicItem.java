/*
 * Pairs an item's identity (id, cd, key) with its template number and the layout data needed to
 * draw it. isDynamicBean looks templateId up in templateData, so setTemplateData must run first.
 * Without it, or when the map lacks that id, the check gives false. dlLayoutData, dlActionList and
 * requestCallbacks have getters only; no method here sets them.
 */
package com.velrono.android.basicarc.model.bean.dui;

import com.velrono.android.basicarc.model.bean.RequestCallbacks;
import com.velrono.protobuf.common.vo.LayoutActionBFVO;
import com.velrono.protobuf.template.vo.LayoutData;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A dynamic item: the content that a dynamic layout template (templateId) shows.
 */
public class DynamicItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String cd;
    /**
     * An int, so an item never given one reads 0, and isDynamicBean then looks up key 0.
     */
    private int templateId;
    private String key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** Template ids by template name, and the templates by id, that the item's layout uses. */
    private Map<String, Integer> templateIdMap;
    /**
     * Shared by reference with the caller of setTemplateData; no copy is made.
     */
    private Map<Integer, LayoutTemplate> templateData;
    private List<LayoutData> dlLayoutData;
    private List<LayoutActionBFVO> dlActionList;
    private RequestCallbacks requestCallbacks;

    public Map<String, Integer> getTemplateIdMap() {
        return templateIdMap;
    }

    public void setTemplateIdMap(Map<String, Integer> templateIdMap) {
        this.templateIdMap = templateIdMap;
    }

    public Map<Integer, LayoutTemplate> getTemplateData() {
        return templateData;
    }

    public void setTemplateData(Map<Integer, LayoutTemplate> templateData) {
        this.templateData = templateData;
    }

    /**
     * Returns the same field as getTemplateIdMap, so a change made through either is seen by the
     * other.
     */
    public Map<String, Integer> getDynamicMap() {
        return templateIdMap;
    }

    /**
     * A null map and a missing id both give null. For example, templateData {5: t} with tplID 6
     * gives null. tplID is boxed into an Integer key, matching the map's keys.
     */
    public LayoutTemplate getTemplateData(int tplID) {
        return templateData != null ? templateData.get(tplID) : null;
    }

    public List<LayoutData> getDlLayoutData() {
        return dlLayoutData;
    }

    /** Shown by the dynamic layout engine: the template it names is at hand. */
    public boolean isDynamicBean() {
        return getTemplateData(templateId) != null;
    }

    public List<LayoutActionBFVO> getDlActionList() {
        return dlActionList;
    }

    public RequestCallbacks getRequestCallbacks() {
        return requestCallbacks;
    }

    /** The item's mark: its id. */
    public String getMarkID() {
        return id;
    }
}
