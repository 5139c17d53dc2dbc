/*
 * Declares the contract between the main page screen and its presenter. View lists what the screen
 * can render or toggle: refresh state, ad, background, title message badges, hot words, float
 * view, privilege category, search bar, category list, footprint and hint. Presenter lists the
 * loads and user actions the screen hands over, several of which take the current Activity.
 */
package com.velrono.android.module.main.brick.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velrono.android.basicarc.model.ConfigFootprint;
import com.velrono.android.basicarc.model.bean.BrickMainPageHotWordsBean;
import com.velrono.android.basicarc.model.bean.BrickMainPrivilegeBean;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.EntryNewsBean;
import com.velrono.android.basicarc.model.bean.FloatViewBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.module.ad.AdActivityController;
import com.velrono.android.module.ad.model.bean.AdStruct;
import com.velrono.android.module.main.brick.bean.CatsBean;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.velrono.android.module.main.brick.bean.ViewBean;
import com.velrono.android.module.main.ui.view.CampaignView;

import java.util.HashMap;

/**
 * 主页面契约类
 */

public interface BrickMainContract {

    /**
     * Screen side: every method pushes state or visibility into the UI, and none returns a value.
     */
    interface View {

        void smoothScrollToStickView();

        void setRefreshing(boolean refreshing);

        /**
         * ad may be null but controller must not be; uaPermissions is keyed by String with Boolean
         * flags.
         */
        void updateAd(@Nullable AdStruct ad, HashMap<String, Boolean> uaPermissions, @NonNull AdActivityController controller);

        void updateBgView(ViewBean bean);

        void updateTitleNewMessage(NewsInfoBean newsInfoBean, EntryCoupleBean redPackBean);

        /**
         * Callers must pass a non-null bean here.
         */
        void updateHotWordsView(@NonNull BrickMainPageHotWordsBean brickMainPageHotWordsBean);

        void updateFloatView(FloatViewBean floatView);

        void updatePrivilegeCategory(BrickMainPrivilegeBean privilegeBean);

        void showCategory();

        void showHotWordsView();

        void showSearchView();

        void hideCategory();

        void hideHotWordsView();

        void hideSearchView();

        void updateSearchView(SearchBean search);

        void updateCategory(CatsBean cats, boolean isLoadMore);

        void updateFootprintView(ConfigFootprint footprint);

        void setHint(String hint);

        void updateFootprintViewRedPoint(EntryNewsBean entryNewsBean);

        /**
         * hideAd and showAd toggle ad visibility without new data; updateAd is the call that
         * supplies the data.
         */
        void hideAd();

        void showAd();

    }

    /**
     * Logic side: getLayoutIndex and doHotWordClickAction return results to the caller, and the
     * rest are void.
     */
    interface Presenter {

        /**
         * Maps a layout section name to an int index.
         */
        int getLayoutIndex(String name);

        void updateSearchSuggestion();

        void searchButtonClick(Activity activity);

        void refresh();

        void loadNewsMessage();

        void updateFootPrintRedPoint();

        void onTitleRightViewClick(Activity activity, CampaignView campaignView);

        boolean doHotWordClickAction(SuperfanActionBean actionBean);

        void onTitleClick(Activity activity, SuperfanActionBean actionBean);
    }
}
