package com.velrono.android.basicarc.model.bean;

import com.velrono.protobuf.sf.vo.ProductBFVO;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import java.util.Map;

/**
 * A product of the recommend feed, read from JSON or backed by a ProductBFVO.
 */
public class SuperfanProductBean implements IPbProxyData<ProductBFVO> {

    private ProductStyle productStyle;

    /** Layout templates by id, handed on from the list. */
    private Map<Integer, LayoutTemplate> mTemplateData;

    /** PB 代理类 */
    private ProductBFVO mProductPbData;

    @Override
    public void setPbProxy(ProductBFVO vo) {
        this.mProductPbData = vo;
    }

    /**
     * Built from the PB data once, like MixedRecommendData.getProductStyle; null when neither
     * gives a style.
     */
    public ProductStyle getProductStyle() {
        if (productStyle == null && mProductPbData != null && mProductPbData.hasProductStyle()) {
            productStyle = new ProductStyle();
            productStyle.setPbProxy(mProductPbData.getProductStyle());
        }
        return productStyle;
    }

    public void setProductStyle(ProductStyle productStyle) {
        this.productStyle = productStyle;
    }

    public Map<Integer, LayoutTemplate> getTemplateData() {
        return mTemplateData;
    }

    public void setTemplateData(Map<Integer, LayoutTemplate> templateData) {
        mTemplateData = templateData;
    }

    /**
     * Takes the list's converted DL templates, so the item's templates are read in PB form.
     */
    public void processDlToPbBean(Map<Integer, LayoutTemplate> templateContentMap) {
        setTemplateData(templateContentMap);
    }
}
