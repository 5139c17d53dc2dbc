/*
 * Presents the brick main page by turning each layout bean delivered by BrickModel into calls on
 * the contract view. Layout changes arrive through a listener added in onActivityCreated and
 * removed in onDestroyView, then pass through updateLayout. updateLayout stores the new bean in
 * the private data manager before any section is applied, so visibility checks read the new layout
 * list. refresh() starts a reload and marks the period between fetch start and finish, which
 * forces the category section to refresh. Clicks and the search hint are handed to Utils.doAction
 * and SearchController, and mView is nulled in onDestroy so later callbacks skip the view.
 */
package com.velrono.android.module.main.brick.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.system.AppStatus;
import com.velrono.android.base.interfaces.IFragmentLifeObservable;
import com.velrono.android.basicarc.dlview.IDynamicData;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.model.ConfigFootprint;
import com.velrono.android.basicarc.model.bean.BrickMainPageHotWordsBean;
import com.velrono.android.basicarc.model.bean.BrickMainPrivilegeBean;
import com.velrono.android.basicarc.model.bean.ConfigBrickHome;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.HotWordsElement;
import com.velrono.android.basicarc.model.bean.LayoutBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.present.FragmentLifecyclePresenter;
import com.velrono.android.basicarc.present.LoadNewsCase;
import com.velrono.android.basicarc.util.CollectionUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.module.ad.AdActivityController;
import com.velrono.android.module.ad.model.bean.AdArea;
import com.velrono.android.module.ad.model.bean.AdPos;
import com.velrono.android.module.ad.model.bean.AdStruct;
import com.velrono.android.module.dataloader.main.listener.DataStateChangedListener;
import com.velrono.android.module.dataloader.main.listener.DefaultDataStateChangedListener;
import com.velrono.android.module.main.bean.EntryNoticeInfoBean;
import com.velrono.android.module.main.brick.bean.BrickLayoutBean;
import com.velrono.android.module.main.brick.bean.CatsBean;
import com.velrono.android.module.main.brick.bean.InfoBean;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.velrono.android.module.main.brick.bean.ViewBean;
import com.velrono.android.module.main.brick.model.BrickModel;
import com.velrono.android.module.main.presenter.INoticeUpdateListener;
import com.velrono.android.module.main.ui.view.CampaignView;
import com.velrono.android.module.mainsearch.SearchController;
import com.velrono.android.module.mainsearch.SearchSuggestion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrickPresenter extends FragmentLifecyclePresenter implements
        AdActivityController.Callback, BrickMainContract.Presenter {

    private static final int STATE_REFRESH_INIT = -1;
    private static final int STATE_REFRESH_BEGIN = 0;
    private static final int STATE_REFRESH_ONE_SUCCESS = 1;
    private static final String LAYOUT_CATS = "cats";
    private static final String LAYOUT_SEARCH = "search";
    /**
     * Layout entry name that gates the privilege section; a matching entry whose hide value is not
     * 1 lets the privilege data reach the view.
     */
    public static final String LAYOUT_PRIVILEGE = "privilege";

    /**
     * Set to null in onDestroy, which is why asynchronous callbacks check it before use.
     */
    private BrickMainContract.View mView;
    private BrickModel mBrickModel;
    private BrickMainDataManager mDataManager;
    private AdActivityController mAdActivityController;
    private Activity mActivity;
    /**
     * True only between onDataFetchStart and onDataFetchFinish of a refresh() load; while true,
     * forceRefresh() reports true.
     */
    private boolean mIsRefreshing = false;
    /**
     * Optional; when it is null, the notice part of each layout is skipped.
     */
    private INoticeUpdateListener mNoticeUpdateListener;
    /**
     * The suggestion whose hint was last shown, later passed to goSearch; stays null until
     * updateSearchSuggestion runs.
     */
    private SearchSuggestion mSearchSuggestion;

    /**
     * Starts at 0; the hot words view is redrawn only when a bean's update time differs from this
     * value, so two layouts both carrying update time 5 redraw once.
     */
    private long mLastHotWordsUpdateTime;

    /**
     * Receives every layout change, cached or fresh, and sends it through updateLayout; the
     * isCache flag is ignored.
     */
    private DefaultDataStateChangedListener<BrickLayoutBean> mBrickLayoutListener = new DefaultDataStateChangedListener<BrickLayoutBean>() {
        @Override
        public void onDataChanged(BrickLayoutBean data, boolean isCache) {
            updateLayout(data);
        }
    };

    /**
     * Creates its own model, data manager and ad controller, and registers itself as the
     * controller's callback so countdown ends reach onCountDownEndFinish.
     */
    public BrickPresenter(Activity activity, BrickMainContract.View view, IFragmentLifeObservable lifeObservable) {
        super(lifeObservable);
        mActivity = activity;
        mBrickModel = new BrickModel();
        mView = view;
        mDataManager = new BrickMainDataManager();
        mAdActivityController = new AdActivityController(activity, new AdPos("mappindex20"));
        mAdActivityController.setCallback(this);
    }

    @Override
    public void onActivityCreated() {
        // Applies whatever layout the model already holds before subscribing, so existing data
        // shows at once; updateLayout ignores null.
        updateLayout(mBrickModel.getLayoutData());
        mBrickModel.addLayoutDataChangeListener(mBrickLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Stops layout updates once the view is torn down, matching the subscription in
        // onActivityCreated.
        mBrickModel.removeLayoutDataChangeListener(mBrickLayoutListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBrickModel.onDestroy();
        // Cleared after the model is destroyed; every later view call must check for null.
        mView = null;
    }

    private void loadLayoutData(DataStateChangedListener<BrickLayoutBean> listener) {
        // Passes the fixed argument 1 with the caller's listener to the model.
        mBrickModel.loadLayoutData(1, listener);
    }

    @Override
    public void loadNewsMessage() {
        // For each search icon that has an ahead part, asks the model for news; the icon is
        // captured so the view marks the right one on success.
        BrickLayoutBean layoutData = mDataManager.getLayoutData();
        if (layoutData != null && layoutData.getSearch() != null && layoutData.getSearch().getIcons() != null) {
            for (final EntryCoupleBean currentCoupBean : layoutData.getSearch().getIcons()){
                if (currentCoupBean != null && currentCoupBean.getAhead() != null) {
                    mBrickModel.loadNewMessage(currentCoupBean, new LoadNewsCase.LoadNewsCallback() {
                        @Override
                        public void loadSuccess(NewsInfoBean newsInfoBean) {
                            if (mView != null) {
                                mView.updateTitleNewMessage(newsInfoBean, currentCoupBean);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void updateFootPrintRedPoint() {
        BrickLayoutBean layoutData = mDataManager.getLayoutData();
        if (layoutData != null && layoutData.getFootprint() != null && layoutData.getFootprint().getNews() != null) {
            // Reads the footprint from the stored layout, so it does nothing until a layout has
            // been applied.
            mView.updateFootprintViewRedPoint(layoutData.getFootprint().getNews());
        }
    }

    private void updateLayout(BrickLayoutBean data) {
        if (data == null) {
            return;
        }
        // The previous layout is read before it is replaced so its categories can be handed to
        // applyCatsBeanToView for comparison.
        BrickLayoutBean oldLayout = mDataManager.getLayoutData();
        mDataManager.setLayoutData(data);
        applyLayoutDataToView(data, oldLayout);
    }

    private void applyLayoutDataToView(final BrickLayoutBean layoutBean, final BrickLayoutBean oldLayoutBean) {

        if (mView == null || layoutBean == null) {
            return;
        }

        // Sections are applied in a fixed order after the data manager holds the new layout, so
        // findLayout lookups in each step see the new layout list.
        applyNoticeBeanToView(layoutBean.getInfo());
        applySearchBeanToView(layoutBean.getSearch());
        applyBgBeanToView(layoutBean.getView());
        CatsBean oldCats = oldLayoutBean != null ? oldLayoutBean.getCats() : null;
        applyCatsBeanToView(layoutBean.getCats(), oldCats);
        applyHotWordsBeanToView(layoutBean.getHotWordsBean());
        applyFootprintBeanToView(layoutBean.getFootprint());

        // The controller processes the ad struct before the view receives it together with the
        // controller.
        mAdActivityController.processAdStruct(layoutBean.getAd());
        applyAdStructToView(layoutBean.getAd());

        applyPrivilegeToView(layoutBean.getPrivilege());

        // Scrolls to the sticky view only when the layout's refer position equals the categories
        // constant.
        if (BrickLayoutBean.REFER_POS_CATS.equals(layoutBean.getReferPos())) {
            mView.smoothScrollToStickView();
        }

        mView.updateFloatView(layoutBean.getSuspended());

        // Extra actions run on every layout applied, including cached deliveries and repeats.
        doExtraAction(layoutBean.getExtraActions());
    }

    private void applyFootprintBeanToView(ConfigFootprint footprintBean) {
        mView.updateFootprintView(footprintBean);
    }

    private void applyBgBeanToView(ViewBean viewBean) {
        mView.updateBgView(viewBean);
    }

    private void applyPrivilegeToView(BrickMainPrivilegeBean privilegeBean) {
        // The view is touched only when privilege categories exist and the privilege layout entry
        // is present and not hidden; otherwise nothing is called, so whatever the view showed
        // before stays.
        if (privilegeBean==null)return;
        if (mView != null && !CollectionUtils.isEmpty(privilegeBean.getPrivilegeCats())) {
            LayoutBean layout = mDataManager.findLayout(LAYOUT_PRIVILEGE);
            if (layout != null && layout.getHide() != 1)
                mView.updatePrivilegeCategory(privilegeBean);
        }
    }

    /**
     * Null bean or empty word list hides the view; a non-empty list shows it, and content is
     * refreshed only when the update time changed.
     */
    private void applyHotWordsBeanToView(BrickMainPageHotWordsBean bean) {
        if (bean != null) {
            List<HotWordsElement> elements = bean.getHotWords();
            if (elements != null && !elements.isEmpty()) {
                mView.showHotWordsView();
                long updateTime = bean.getUpdateTime();
                if (mLastHotWordsUpdateTime != updateTime) {
                    mView.updateHotWordsView(bean);
                    mLastHotWordsUpdateTime = updateTime;
                }
            } else {
                mView.hideHotWordsView();
            }
        } else {
            mView.hideHotWordsView();
        }
    }

    /**
     * Only the first notice entry is used, and only when its pname is "main"; any other case sends
     * null so the listener clears the notice.
     */
    private void applyNoticeBeanToView(InfoBean infoBean) {
        if (mNoticeUpdateListener != null) {
            if (infoBean != null && infoBean.getList() != null && !infoBean.getList().isEmpty() && infoBean.getList().get(0)!=null&&"main".equals(infoBean.getList().get(0).getPname())) {
                mNoticeUpdateListener.updateNoticeInfo(infoBean.getList().get(0));
            } else {
                mNoticeUpdateListener.updateNoticeInfo(null);
            }
        }
    }

    /**
     * Maps each ad area name to whether its layout entry exists and is not hidden; an area with no
     * matching entry maps to false, null areas are skipped, and a repeated name keeps its last
     * value.
     */
    private HashMap<String, Boolean> getAdStructMap(@NonNull AdStruct adStruct){
        HashMap<String, Boolean> result = new HashMap<>();
        List<AdArea> areas = adStruct.getAreas();
        if(areas != null) {
            for(AdArea area : areas){
                if(area == null)continue;
                String areaName = area.getName();
                LayoutBean layoutBean = mDataManager.findLayout(areaName);
                result.put(areaName, layoutBean != null && layoutBean.getHide() != 1);
            }
        }
        return result;
    }

    private void applySearchBeanToView(SearchBean searchBean) {
        if (mView == null) {
            return;
        }

        LayoutBean layoutBean = mDataManager.findLayout(LAYOUT_SEARCH);
        // The search section is hidden when its layout entry is missing, marked hide 1, or the
        // search bean is null.
        boolean isHide = layoutBean == null || layoutBean.getHide() == 1
                || searchBean == null;

        if (isHide) {
            mView.hideSearchView();
            // Null is passed after hiding so the view drops its old search content.
            mView.updateSearchView(null);
        } else {
            mView.showSearchView();
            mView.updateSearchView(searchBean);
        }
    }

    private void applyCatsBeanToView(CatsBean catsBean, CatsBean oldCatsBean) {
        if (mView == null) {
            return;
        }

        // Same hide rule as the search section, applied to the categories entry.
        LayoutBean layoutBean = mDataManager.findLayout(LAYOUT_CATS);
        boolean isHide = layoutBean == null || layoutBean.getHide() == 1
                || catsBean == null;
        // The log records forceRefresh() and the hide decision for every layout applied.
        recordCategoryUpdate(forceRefresh(), isHide);
        if (isHide) {
            mView.hideCategory();
            // Null is sent with the refresh flag so the view clears its categories.
            mView.updateCategory(null, forceRefresh());
        } else {
            mView.showCategory();
            mView.updateCategory(catsBean, forceRefresh());
        }
    }

    /**
     * Logs an "update_cat" event whose refresh and hide values are stored as strings such as
     * "true".
     */
    private void recordCategoryUpdate(boolean refresh, boolean hide) {
        HashMap<String, String> logParams = new HashMap<>();
        logParams.put("refresh", String.valueOf(refresh));
        logParams.put("hide", String.valueOf(hide));
        UserActLogCenter.onEvent(mActivity, "update_cat", logParams);
    }

    /**
     * True while a refresh() load is running or when the time between going to background and
     * returning to foreground exceeds the configured interval.
     */
    private boolean forceRefresh() {
        return mIsRefreshing || outofRefreshTime();
    }

    private boolean outofRefreshTime() {
        // With no brick home config the interval is 0, so any gap of at least 1000 after the
        // subtraction counts as out of time.
        ConfigBrickHome configBrickHome = VelronoApplication.configResource.getGeneral().getBrickHome();
        int interval = configBrickHome == null ? 0 : configBrickHome.getInterval();
        // Example: foreground time 130000 and background time 10000 give 120000 / 1000 = 120,
        // which exceeds an interval of 60, so the result is true; a gap of 999 gives 0 and never
        // exceeds 0.
        return Math.abs(AppStatus.defaultStatusObj().getForegroundTime() - AppStatus.defaultStatusObj().getBeBackgroundTime()) / 1000 > interval;
    }

    private void applyAdStructToView(AdStruct adStruct) {
        if(mView == null)return;
        final HashMap<String, Boolean> layoutHideFlag = new HashMap<>();
        // A null struct hides ads and passes an empty flag map so the view gets no area
        // visibility.
        if(adStruct == null){
            mView.hideAd();
            mView.updateAd(null, layoutHideFlag, mAdActivityController);
            return;
        }
        // Area visibility is computed from the current layout list before the view is updated.
        HashMap<String, Boolean> hideFlag = getAdStructMap(adStruct);
        mView.showAd();
        mView.updateAd(adStruct, hideFlag, mAdActivityController);
    }

    private void doExtraAction(List<SuperfanActionBean> actionBeans) {
        // Null entries are skipped; each action runs with the current activity and an empty string
        // argument.
        if(actionBeans == null) return;
        for (SuperfanActionBean actionBean : actionBeans) {
            if(actionBean == null)continue;
            Utils.doAction(mActivity, actionBean, "");
        }
    }

    @Override
    public void refresh() {
        // This listener overrides only fetch start and finish; both log an event and toggle
        // mIsRefreshing around the load.
        loadLayoutData(new DefaultDataStateChangedListener<BrickLayoutBean>() {
            @Override
            public void onDataFetchStart() {
                UserActLogCenter.onEvent(mActivity,"fc_req_main_layout_st");
                mIsRefreshing = true;
                super.onDataFetchStart();
            }

            @Override
            public void onDataFetchFinish() {
                UserActLogCenter.onEvent(mActivity,"fc_req_main_layout_ed");
                mIsRefreshing = false;
                // The refresh indicator is stopped only if the view still exists.
                if (mView != null)
                    mView.setRefreshing(false);
           }
        });
    }

    @Override
    public int getLayoutIndex(String layoutName) {
        if(mDataManager != null) {
            // Returns -1 when the data manager is missing; otherwise the data manager's answer,
            // which is also -1 for unknown names.
            return mDataManager.getLayoutIndex(layoutName);
        }
        return -1;
    }

    @Override
    public void onCountDownEndFinish(String count, String tag, List<String> itemIdList, IDynamicData mParams, Map<String, String> recTag) {
        // Only the "tag_update_main" countdown reloads the layout; other tags are ignored.
        if ("tag_update_main".equals(tag)) {
            refresh();
        }
    }

    @Override
    public void updateSearchSuggestion() {
        // Picks a random suggestion with argument "99"; a null suggestion, null hint, empty hint
        // or whitespace-only hint falls back to the default main suggestion's hint.
        mSearchSuggestion = SearchController.getInstance().obtainRandomSearchSuggestion("99");
        String hint = mSearchSuggestion != null ? mSearchSuggestion.getSearchHint() : null;
        if (hint == null || TextUtils.isEmpty(hint.trim()))
            hint = SearchController.getInstance().getDefaultMainSuggestion().getSearchHint();
        if (mView != null){
            mView.setHint(hint);
        }
    }

    @Override
    public boolean doHotWordClickAction(SuperfanActionBean action) {
        // Returns whatever Utils.doAction reports for the hot word's action.
        return  Utils.doAction(mActivity, action, "");
    }

    @Override
    public void searchButtonClick(Activity activity) {
        // Searches with the suggestion whose hint is currently shown, which is null if no hint was
        // set here.
        SearchController.getInstance().goSearch(activity, mSearchSuggestion);
    }

    @Override
    public void onTitleRightViewClick(Activity activity, CampaignView campaignView) {
        // Ignores views without data or without an ahead part.
        EntryCoupleBean entryCoupleBean = campaignView.getData();

        if(entryCoupleBean == null || entryCoupleBean.getAhead() == null) return;

        // The click time is stored under a key built from the entry id, together with the
        // transformed news text when news exists, before the action runs.
        Utils.spSave("brick_main_key_click_news_last_time_" + entryCoupleBean.getId(), Utils.getUnixTimestamp(), VelronoApplication.instance);
        if(entryCoupleBean.getAhead().getNews() != null) {
            String str = Utils.transferString(entryCoupleBean.getAhead().getNews().getInfoText(), "brick_main_news_entry_key_");
            Utils.spSave("brick_main_news_message_" + entryCoupleBean.getId(), str, VelronoApplication.instance);
        }

        if(entryCoupleBean.getAhead().getAction() != null) {
            Utils.doAction(activity, entryCoupleBean.getAhead().getAction(), null);
        }

        // The red point is cleared after the click in every case that passes the first check.
        campaignView.updateRedPoint(null);
    }

    @Override
    public void onTitleClick(Activity activity, SuperfanActionBean action) {
        if (action != null) {
            Utils.doAction(activity, action, "");
        }
    }

    public void setNoticeUpdateListener(INoticeUpdateListener noticeUpdateListener) {
        mNoticeUpdateListener = noticeUpdateListener;
    }

    /**
     * Holds the latest applied layout and answers name lookups and positions within its layout
     * list.
     */
    private static class BrickMainDataManager {

        private BrickLayoutBean mLayoutData;

        /**
         * Returns the first non-null entry whose name matches, or null when there is no layout
         * data, no list or no match.
         */
        private LayoutBean findLayout(String name) {
            if (mLayoutData == null) {
                return null;
            }
            return findLayout(mLayoutData.getLayout(), name);
        }

        private LayoutBean findLayout(List<LayoutBean> layouts, String name) {
            if (layouts == null) {
                return null;
            }
            for (LayoutBean layoutBean : layouts) {
                if (layoutBean != null && TextUtils.equals(layoutBean.getName(), name)) {
                    return layoutBean;
                }
            }
            return null;
        }

        /**
         * Search always maps to 0 and categories to the last list position; an empty list gives -1
         * for categories because size minus one is -1.
         */
        public int getLayoutIndex(String layoutName) {
            if(mLayoutData == null) return -1;
            List<LayoutBean> layouts = mLayoutData.getLayout();
            if(layouts == null) return -1;
            if(TextUtils.equals(layoutName, LAYOUT_SEARCH)) {
                return 0;
            }
            if(TextUtils.equals(layoutName, LAYOUT_CATS)) {
                return layouts.size() - 1;
            }
            // Index among layouts other than the search and cats sections
            int i = -1;
            // Example: for layouts search, banner, ad, cats, asking for "ad" counts banner as 0
            // and ad as 1 and returns 1; null entries are not counted and an unknown name returns
            // -1.
            for(LayoutBean item : layouts) {
                if(item == null) continue;
                if(!TextUtils.equals(item.getName(), LAYOUT_SEARCH) && !TextUtils.equals(item.getName(), LAYOUT_CATS)) {
                    i++;
                }
                if(TextUtils.equals(item.getName(), layoutName)) {
                    return i;
                }
            }

            return -1;
        }

        public BrickLayoutBean getLayoutData() {
            return mLayoutData;
        }

        /**
         * Called by updateLayout only after the old value has been read.
         */
        private void setLayoutData(BrickLayoutBean layoutData) {
            mLayoutData = layoutData;
        }
    }
}
