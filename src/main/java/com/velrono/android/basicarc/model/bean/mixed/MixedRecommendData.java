/*
 * Holds one page of recommendation feed data, which can come either from a protobuf message or
 * from fields filled from a DL JSON response. When backed by protobuf, getList and getProductStyle
 * wrap the message lazily on first call and cache the result. For DL data, processDlToPbBean turns
 * the page's layout templates into an id-keyed map and then hands that map to every product so
 * each builds its protobuf form. processResultData then gives each product the page-level style
 * for any style it does not set itself.
 */
package com.velrono.android.basicarc.model.bean.mixed;

import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.velrono.android.basicarc.model.bean.IPbProxyData;
import com.velrono.android.basicarc.model.bean.ProductStyle;
import com.velrono.android.basicarc.model.bean.SuperfanProductBean;
import com.velrono.android.basicarc.model.bean.dljsonbeans.LayoutTemplatesBean;
import com.velrono.protobuf.sf.vo.MsfRecomDataBFVO;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 无限瀑布流推荐数据
 */
public class MixedRecommendData implements IPbProxyData<MsfRecomDataBFVO> {

    /**
     * Set from DL data or built lazily by getList from the protobuf message; once non-null it is
     * never rebuilt.
     */
    private List<SuperfanProductBean> list; // product list
    private ProductStyle productStyle; // 风格样式
    private int hasNext; // 是否有下一页，0： 没有下一页；1：有下一页； for dl
    private List<LayoutTemplatesBean> layoutTemplates;

    /**
     * Keyed by template id. Stays null when layoutTemplates is null or holds only null entries,
     * and is then passed as null to every product.
     */
    private HashMap<Integer, LayoutTemplate> mTemplateContentMap;

    /** PB 代理类 */
    private MsfRecomDataBFVO mMixedRecommendPbData;

    /**
     * Reading through getList means a protobuf-backed page gets its list built here first. Null
     * list entries are skipped.
     */
    public void processResultData() {
        List<SuperfanProductBean> productList = getList();
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                SuperfanProductBean bean = productList.get(i);
                if (bean != null) {
                    setProductItemStyle(bean);
                }
            }
        }
    }

    /**
     * 针对 dl 将其内容填充至 pb 格式中
     */
    @WorkerThread
    public void processDlToPbBean() {
        // The template map must be complete before any item converts, because each item receives
        // the map as it stands at that moment.
        convertTemplateContentMap();
        processDlToPbBeanForItems();
    }

    /**
     * 在大列表中设置模板及子模板信息
     */
    private void convertTemplateContentMap() {
        List<LayoutTemplatesBean> layoutTemplates = this.layoutTemplates;
        if (layoutTemplates == null) {
            return;
        }
        for (LayoutTemplatesBean bean : layoutTemplates) {
            if (bean == null) {
                continue;
            }
            if (mTemplateContentMap == null) {
                mTemplateContentMap = new HashMap<>();
            }
            // If two templates share an id, the later one in the list replaces the earlier one.
            mTemplateContentMap.put(bean.getId(), bean.convertToPb());
        }
    }

    /**
     * 将 item 内的信息转换为 pb 格式
     */
    private void processDlToPbBeanForItems() {
        List<SuperfanProductBean> productBeanList = this.list;
        if (productBeanList == null) {
            return;
        }
        for (SuperfanProductBean bean : productBeanList) {
            if (bean == null) {
                continue;
            }
            bean.processDlToPbBean(mTemplateContentMap);
        }
    }

    /**
     * With no page style nothing changes. A product with no style gets the page's ProductStyle
     * object itself, so later edits to that object reach every such product.
     */
    private void setProductItemStyle(SuperfanProductBean bean) {
        ProductStyle parentProductStyle = getProductStyle();
        if (parentProductStyle == null) {
            return;
        }
        ProductStyle itemProductStyle = bean.getProductStyle();
        if (itemProductStyle == null) {
            bean.setProductStyle(parentProductStyle);
        } else {
            selectProductStyle(parentProductStyle, itemProductStyle);
        }
    }

    private void setLayoutTemplate(@NonNull SuperfanProductBean bean,
            HashMap<Integer, LayoutTemplate> map) {
        if (map == null) {
            return;
        }
        bean.setTemplateData(map);
    }

    /**
     * Copies a parent field only where the item's field is null, so the item's own values win; an
     * item with only a price style keeps it and takes the other six from the parent.
     */
    private void selectProductStyle(ProductStyle parent, ProductStyle item) {
        if (item.getDiscountStyle() == null) {
            item.setDiscountStyle(parent.getDiscountStyle());
        }
        if (item.getVelronoStyle() == null) {
            item.setVelronoStyle(parent.getVelronoStyle());
        }
        if (item.getNameStyle() == null) {
            item.setNameStyle(parent.getNameStyle());
        }
        if (item.getPriceStyle() == null) {
            item.setPriceStyle(parent.getPriceStyle());
        }
        if (item.getRealPriceStyle() == null) {
            item.setRealPriceStyle(parent.getRealPriceStyle());
        }
        if (item.getShareList() == null) {
            item.setShareList(parent.getShareList());
        }
        if (item.getTemplate() == null) {
            item.setTemplate(parent.getTemplate());
        }
    }

    public List<SuperfanProductBean> getList() {
        // Returns null when there is no message or the message has zero products. Later setPbProxy
        // calls do not replace a list that was already built.
        if (this.list == null && mMixedRecommendPbData != null &&
                mMixedRecommendPbData.getListCount() > 0) {
            int productCount = mMixedRecommendPbData.getListCount();
            this.list = new ArrayList<>(productCount);
            for (int i = 0; i < productCount; i++) {
                SuperfanProductBean bean = new SuperfanProductBean();
                bean.setPbProxy(mMixedRecommendPbData.getList(i));
                list.add(bean);
            }
        }

        return this.list;
    }

    public ProductStyle getProductStyle() {
        // Built once from the message only when it has a style; stays null otherwise.
        if (productStyle == null && mMixedRecommendPbData != null && mMixedRecommendPbData
                .hasProductStyle()) {
            productStyle = new ProductStyle();
            productStyle.setPbProxy(mMixedRecommendPbData.getProductStyle());
        }
        return productStyle;
    }

    public int getHasNext() {
        return hasNext;
    }

    @Override
    public void setPbProxy(MsfRecomDataBFVO vo) {
        // Only stores the message; a list or style already cached from an earlier message is kept.
        this.mMixedRecommendPbData = vo;
    }

    /**
     * Building the list through getList happens before the map is checked, so a null map still
     * triggers the lazy build but changes no product.
     */
    public void setTemplatesToList(HashMap<Integer, LayoutTemplate> map) {
        List<SuperfanProductBean> productBeanList = getList();
        if (productBeanList != null) {
            for (int i = 0; i < productBeanList.size(); i++) {
                SuperfanProductBean bean = productBeanList.get(i);
                if (bean != null) {
                    setLayoutTemplate(bean, map);
                }
            }
        }
    }

    public List<LayoutTemplate> getLayoutTemplates() {
        if (mMixedRecommendPbData != null) {
            List<LayoutTemplate> pbLayoutTemplateList = mMixedRecommendPbData
                    .getLayoutTemplatesList();
        }
        // TODO: 实现 pb 转实体类
        return null;
    }
}
