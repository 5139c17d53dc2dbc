/*
 * Holds the parsed main page layout response: a list of LayoutBean sections plus page-level parts
 * such as categories, tab bar, search, promotion, background view, hot words, ad, footprint, float
 * view, leave popup, privilege and extra actions. Gson maps JSON keys onto the fields, using the
 * @SerializedName key where one is given and the field name otherwise. Most fields are read only
 * through getters. referPos, suspended, privilege and suspendBean also have setters, so callers
 * can replace them after parsing. clearForceSelected is the one method that changes nested state,
 * resetting the category items.
 */
package com.velrono.android.module.main.brick.bean;

import com.velrono.android.basicarc.model.ConfigFootprint;
import com.velrono.android.basicarc.model.bean.BrickMainPageHotWordsBean;
import com.velrono.android.basicarc.model.bean.BrickMainPrivilegeBean;
import com.velrono.android.basicarc.model.bean.EntryList;
import com.velrono.android.basicarc.model.bean.EntryPromotionBean;
import com.velrono.android.basicarc.model.bean.FloatViewBean;
import com.velrono.android.basicarc.model.bean.LayoutBean;
import com.velrono.android.basicarc.model.bean.LeavePopBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.module.ad.model.bean.AdStruct;
import com.velrono.android.module.main.brick.interfaces.MainData;
import com.velrono.android.module.superfan.limited.model.bean.SuspendBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrickLayoutBean implements MainData, Serializable {

    public static final String REFER_POS_CATS = "cats";

    /**
     * Fixed so that Java serialization of stored or passed instances stays compatible when the set
     * of fields changes, instead of relying on a computed ID.
     */
    private static final long serialVersionUID = -3823879371765501249L;

    private List<LayoutBean> layout;
    private CatsBean cats;
    /**
     * Read through getTabbar, which overrides the MainData method; the JSON key is the field name
     * tabbars, not tabbar.
     */
    private EntryList tabbars;
    private SearchBean search;
    private EntryPromotionBean promotion;
    private ViewBean view;
    @SerializedName("second_floor")
    private SecondFloorWrapperBean secondFloorWrapperBean;
    @SerializedName("info")
    private InfoBean info;
    private GuidanceBean guidance;

    @SerializedName("hotwords")
    private BrickMainPageHotWordsBean hotWordsBean;

    @SerializedName("ad") private AdStruct ad;

    public List<LayoutBean> getLayout() {
        return layout;
    }

    public CatsBean getCats() {
        return cats;
    }

    public SearchBean getSearch() {
        return search;
    }

    @Override
    public EntryList getTabbar() {
        return tabbars;
    }

    public GuidanceBean getGuidance() {
        return guidance;
    }


    @Override
    public EntryPromotionBean getPromotion() {
        return promotion;
    }

    public ViewBean getView() {
        return view;
    }

    public SecondFloorWrapperBean getSecondFloorWrapperBean() {
        return secondFloorWrapperBean;
    }

    public InfoBean getInfo() {
        return info;
    }

    public BrickMainPageHotWordsBean getHotWordsBean() {
        return hotWordsBean;
    }


    @SerializedName("footprint")
    private ConfigFootprint footprint;

    public ConfigFootprint getFootprint() {
        return footprint;
    }

    public AdStruct getAd() {
        return ad;
    }

    @SerializedName("referPos")
    private String referPos;

    public String getReferPos() {
        return this.referPos;
    }

    public void setReferPos(String referPos) {
        this.referPos = referPos;
    }

    @SerializedName("suspended")
    private FloatViewBean suspended;

    public FloatViewBean getSuspended() {
        return suspended;
    }

    public void setSuspended(FloatViewBean suspended) {
        this.suspended = suspended;
    }

    /**
     * Returns the list parsed from the additionalActions key; it is null when the response leaves
     * that key out.
     */
    public List<SuperfanActionBean> getExtraActions() {
        return additionalActions;
    }

    public LeavePopBean getLeavepop() {
        return leavepop;
    }

    public BrickMainPrivilegeBean getPrivilege() {
        return privilege;
    }

    public void setPrivilege(BrickMainPrivilegeBean privilege) {
        this.privilege = privilege;
    }

    @SerializedName("leavepop")
    private LeavePopBean leavepop;

    @SerializedName("privilege")
    private BrickMainPrivilegeBean privilege;

    public GuidanceBean.TabBarGuide getTabGuidance() {
        return tabGuidance;
    }

    private GuidanceBean.TabBarGuide tabGuidance;

    @SerializedName("additionalActions")
    private List<SuperfanActionBean> additionalActions;

    @SerializedName("suspend")
    private SuspendBean suspendBean;

    public SuspendBean getSuspendBean() {
        return suspendBean;
    }

    public void setSuspendBean(SuspendBean suspendBean) {
        this.suspendBean = suspendBean;
    }

    /**
     * Sets forceSelected to 0 on every category item so that no item stays force-selected. A null
     * cats, a null list or a null item is skipped rather than throwing, so on a partial response
     * the call does nothing for the missing parts.
     */
    public void clearForceSelected() {
        if (cats != null) {
            List<CatsItemBean> list = cats.getList();
            if (list != null) {
                for (CatsItemBean catsItemBean : list) {
                    if (catsItemBean == null) {
                        continue;
                    }
                    catsItemBean.setForceSelected(0);
                }
            }
        }
    }

}
