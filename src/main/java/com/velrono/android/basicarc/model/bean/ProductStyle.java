/*
 * Holds a product card's style strings, share list and template number, filled either through the
 * setters or from a ProductStyleBFVO through setPbProxy. Every field is a reference type, so null
 * can mean "not given". Each setPbProxy call overwrites all seven fields, so values set earlier
 * through setters are lost.
 */
package com.velrono.android.basicarc.model.bean;

import com.velrono.protobuf.sf.vo.ProductStyleBFVO;

import java.util.ArrayList;
import java.util.List;

/**
 * How a product card is drawn. A field left null is taken from the list's style (see
 * MixedRecommendData).
 */
public class ProductStyle implements IPbProxyData<ProductStyleBFVO> {

    private String discountStyle;
    private String velronoStyle;
    private String nameStyle;
    private String priceStyle;
    private String realPriceStyle;
    private List<String> shareList;
    /**
     * Integer rather than int, so an absent template stays null instead of reading 0.
     */
    private Integer template;

    public String getDiscountStyle() {
        return discountStyle;
    }

    public void setDiscountStyle(String discountStyle) {
        this.discountStyle = discountStyle;
    }

    public String getVelronoStyle() {
        return velronoStyle;
    }

    public void setVelronoStyle(String velronoStyle) {
        this.velronoStyle = velronoStyle;
    }

    public String getNameStyle() {
        return nameStyle;
    }

    public void setNameStyle(String nameStyle) {
        this.nameStyle = nameStyle;
    }

    public String getPriceStyle() {
        return priceStyle;
    }

    public void setPriceStyle(String priceStyle) {
        this.priceStyle = priceStyle;
    }

    public String getRealPriceStyle() {
        return realPriceStyle;
    }

    public void setRealPriceStyle(String realPriceStyle) {
        this.realPriceStyle = realPriceStyle;
    }

    public List<String> getShareList() {
        return shareList;
    }

    /**
     * Stores the list as given, with no copy, so later changes by the caller show through.
     */
    public void setShareList(List<String> shareList) {
        this.shareList = shareList;
    }

    public Integer getTemplate() {
        return template;
    }

    public void setTemplate(Integer template) {
        this.template = template;
    }

    /**
     * Copies the fields that the message sets; the others stay null.
     */
    @Override
    public void setPbProxy(ProductStyleBFVO vo) {
        // The has-checks are needed because a protobuf getter on an unset field returns the type's
        // default (an empty string or 0), not null.
        discountStyle = vo.hasDiscountStyle() ? vo.getDiscountStyle() : null;
        velronoStyle = vo.hasVelronoStyle() ? vo.getVelronoStyle() : null;
        nameStyle = vo.hasNameStyle() ? vo.getNameStyle() : null;
        priceStyle = vo.hasPriceStyle() ? vo.getPriceStyle() : null;
        realPriceStyle = vo.hasRealPriceStyle() ? vo.getRealPriceStyle() : null;
        // A repeated field has no has-method, so a count of 0 is turned into null. Non-empty lists
        // are copied into an ArrayList, so shareList can later be changed without touching the
        // message.
        shareList = vo.getShareListCount() > 0 ? new ArrayList<>(vo.getShareListList()) : null;
        template = vo.hasTemplate() ? vo.getTemplate() : null;
    }
}
