package com.velrono.android.module.main.brick.interfaces;

import com.velrono.android.basicarc.model.bean.EntryList;
import com.velrono.android.basicarc.model.bean.EntryPromotionBean;

/**
 * The parts of the main layout that the main screen, beside its page, shows.
 */
public interface MainData {

    EntryList getTabbar();

    EntryPromotionBean getPromotion();
}
