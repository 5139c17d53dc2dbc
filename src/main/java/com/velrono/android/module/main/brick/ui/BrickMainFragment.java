/*
 * onCreateView finds the views and builds the presenter, handing it this fragment twice, since it
 * implements both BrickMainContract.View and IFragmentLifeObservable. onActivityCreated tells the
 * observers and starts a refresh, after which the presenter drives the page through the View
 * methods below. Each section is a LinearLayout tagged with its name inside mSections. It is made
 * on demand by section(), and every call to section() re-sorts all sections by the presenter's
 * layout index. Ad sections are torn down and rebuilt on each updateAd, and mAdShown carries the
 * last hide or show across rebuilds.
 */
package com.velrono.android.module.main.brick.ui;

import android.app.Fragment;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velrono.android.base.interfaces.IFragmentLifeObservable;
import com.velrono.android.basicarc.interfaces.ScrolledNavigationListener;
import com.velrono.android.basicarc.model.ConfigFootprint;
import com.velrono.android.basicarc.model.bean.BrickMainPageHotWordsBean;
import com.velrono.android.basicarc.model.bean.BrickMainPrivilegeBean;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.EntryNewsBean;
import com.velrono.android.basicarc.model.bean.FloatViewBean;
import com.velrono.android.basicarc.model.bean.HotWordsElement;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.ui.view.SuperfanCatView;
import com.velrono.android.basicarc.util.CollectionUtils;
import com.velrono.android.basicarc.util.ImageUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;
import com.velrono.android.module.ad.AdActivityController;
import com.velrono.android.module.ad.AdGroupView;
import com.velrono.android.module.ad.model.bean.AdArea;
import com.velrono.android.module.ad.model.bean.AdStruct;
import com.velrono.android.module.main.bean.EntryNoticeInfoBean;
import com.velrono.android.module.main.brick.bean.CatsBean;
import com.velrono.android.module.main.brick.bean.SearchBean;
import com.velrono.android.module.main.brick.bean.ViewBean;
import com.velrono.android.module.main.brick.presenter.BrickMainContract;
import com.velrono.android.module.main.brick.presenter.BrickPresenter;
import com.velrono.android.module.main.brick.ui.view.BrickMainPrivilegeView;
import com.velrono.android.module.main.brick.ui.view.BrickScrolledNavigationFacadeView;
import com.velrono.android.module.main.presenter.INoticeUpdateListener;
import com.velrono.android.module.main.ui.view.CampaignView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The main page, shown by the launcher. BrickPresenter fills it from the main layout: the
 * navigation bar (search, title, entries and their news), the notice, the hot words, the sections
 * of the layout in its order (ad areas and the privilege block; the categories last), the
 * footprint entry and the float view. Pulling the page down loads the layout again.
 */
public class BrickMainFragment extends Fragment implements BrickMainContract.View, IFragmentLifeObservable,
        INoticeUpdateListener, ScrolledNavigationListener {
    /**
     * The tag of the categories section. smoothScrollToStickView scrolls to this section.
     */
    private static final String SECTION_CATS = "cats";
    /**
     * Taken from BrickPresenter, so getLayoutIndex can rank the privilege section by the same
     * name.
     */
    private static final String SECTION_PRIVILEGE = BrickPresenter.LAYOUT_PRIVILEGE;

    /**
     * Lifecycle observers registered through addObserver, called from onActivityCreated,
     * onDestroyView and onDestroy.
     */
    private final List<Observer> mObservers = new ArrayList<>();
    /**
     * Names of the sections made by the last updateAd, so the next updateAd, hideAd and showAd can
     * find them by tag.
     */
    private final Set<String> mAdSections = new HashSet<>();
    /** Where on screen the page shows its sections: an ad frame counts as seen wholly inside it. */
    private final Rect mAdVisibleRect = new Rect();
    private BrickPresenter mPresenter;
    private View mRoot;
    private BrickScrolledNavigationFacadeView mNavBar;
    private TextView mNotice;
    private SwipeRefreshLayout mRefreshLayout;
    private ScrollView mScrollView;
    private LinearLayout mHotWords;
    private LinearLayout mSections;
    private View mFootprint;
    private TextView mFootprintText;
    private TextView mFootprintNews;
    private ImageView mFloatView;
    private SuperfanCatView mCatView;
    private BrickMainPrivilegeView mPrivilegeView;
    /**
     * Null means no categories are drawn yet, which makes the next non-empty updateCategory redraw
     * them.
     */
    private CatsBean mShownCats;
    /**
     * Starts true, so ads show until hideAd is called. Sections built later take this state.
     */
    private boolean mAdShown = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_brick_main, container, false);
        mNavBar = mRoot.findViewById(R.id.nav_bar);
        mNotice = mRoot.findViewById(R.id.notice);
        mRefreshLayout = mRoot.findViewById(R.id.refresh_layout);
        mScrollView = mRoot.findViewById(R.id.scroll_view);
        mHotWords = mRoot.findViewById(R.id.hot_words);
        mSections = mRoot.findViewById(R.id.sections);
        mFootprint = mRoot.findViewById(R.id.footprint);
        mFootprintText = mRoot.findViewById(R.id.footprint_text);
        mFootprintNews = mRoot.findViewById(R.id.footprint_news);
        mFloatView = mRoot.findViewById(R.id.float_view);
        // Both views are made here but attached only when their data first arrives, in
        // updateCategory and updatePrivilegeCategory.
        mCatView = new SuperfanCatView(getActivity());
        mPrivilegeView = new BrickMainPrivilegeView(getActivity());

        // Made before the listeners below, because they call into it.
        mPresenter = new BrickPresenter(getActivity(), this, this);
        mPresenter.setNoticeUpdateListener(this);
        mNavBar.setBarClickListener(this);
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.refresh());
        // Passes the change, not the position: a scroll from 100 to 160 passes 60, and a scroll
        // back to 100 passes -60.
        mScrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> mNavBar.onScrollChanged(y - oldY));
        // getGlobalVisibleRect writes into the same Rect instance that updateAd hands to each ad
        // group view, so that instance is updated in place after every layout.
        mScrollView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> mScrollView.getGlobalVisibleRect(mAdVisibleRect));
        return mRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Iterates a copy, so an observer may add or remove observers during its callback without
        // a ConcurrentModificationException. The same holds for the two loops below.
        for (Observer observer : new ArrayList<>(mObservers)) {
            observer.onActivityCreated();
        }
        // The cached layout shows at once; the page loads the current one.
        mRefreshLayout.setRefreshing(true);
        mPresenter.refresh();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the search hint, the title news and the footprint red point are
        // requested again each time the page comes back.
        super.onResume();
        mPresenter.updateSearchSuggestion();
        mPresenter.loadNewsMessage();
        mPresenter.updateFootPrintRedPoint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Observer observer : new ArrayList<>(mObservers)) {
            observer.onDestroyView();
        }
        // The nav bar is destroyed after the observers have been told.
        mNavBar.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Observer observer : new ArrayList<>(mObservers)) {
            observer.onDestroy();
        }
    }

    @Override
    public void addObserver(Observer observer) {
        mObservers.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    /**
     * The section's place in the page, made the first time; the sections stand in the order of
     * the layout (BrickPresenter.getLayoutIndex), unknown ones last.
     */
    private LinearLayout section(String name) {
        // findViewWithTag compares tags with equals, so each name maps to one section. A new
        // section is first appended at the end and then moved by the sort.
        LinearLayout section = mSections.findViewWithTag(name);
        if (section == null) {
            section = new LinearLayout(getActivity());
            section.setOrientation(LinearLayout.VERTICAL);
            section.setTag(name);
            mSections.addView(section);
        }
        List<View> sections = new ArrayList<>();
        for (int i = 0; i < mSections.getChildCount(); i++) {
            sections.add(mSections.getChildAt(i));
        }
        // List.sort is stable, so sections of equal rank keep their order. In particular, all
        // unknown sections (rank MAX_VALUE) stay in the order they were made.
        sections.sort((a, b) -> Integer.compare(rank(a), rank(b)));
        // Moves each child that is out of place to its sorted position. For example, children
        // [cats rank 5, ad rank 2] sort to [ad, cats]: at i=0 cats is not ad, so ad is removed and
        // inserted at 0, and at i=1 cats already matches. A changed layout index is applied on the
        // next call.
        for (int i = 0; i < sections.size(); i++) {
            if (mSections.getChildAt(i) != sections.get(i)) {
                mSections.removeView(sections.get(i));
                mSections.addView(sections.get(i), i);
            }
        }
        return section;
    }

    private int rank(View section) {
        // Every child of mSections must carry a String tag, which holds as long as only section()
        // adds children there.
        int index = mPresenter.getLayoutIndex((String) section.getTag());
        // A negative index means the layout lacks the section, so it sorts last.
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    private void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void smoothScrollToStickView() {
        // Calling section() creates an empty categories section if none exists yet.
        final View cats = section(SECTION_CATS);
        // Posted so the scroll runs after pending layout. The target adds two offsets, each
        // relative to its parent: mSections at 300 plus cats at 820 gives 1120.
        mScrollView.post(() -> mScrollView.smoothScrollTo(0, mSections.getTop() + cats.getTop()));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /** Shows the groups of each area that its visibility lets show, in the area's section. */
    @Override
    public void updateAd(@Nullable AdStruct ad, HashMap<String, Boolean> uaPermissions, @NonNull AdActivityController controller) {
        // Removing the old sections also drops their group views. The controller supplies the
        // views again below.
        for (String name : mAdSections) {
            mSections.removeView(mSections.findViewWithTag(name));
        }
        mAdSections.clear();
        if (ad == null || ad.getAreas() == null) {
            return;
        }
        for (AdArea area : ad.getAreas()) {
            // Boolean.TRUE.equals skips areas whose name is missing from the map as well as those
            // mapped to false.
            if (area == null || !Boolean.TRUE.equals(uaPermissions.get(area.getName()))) {
                continue;
            }
            mAdSections.add(area.getName());
            LinearLayout section = section(area.getName());
            // Follows the last hideAd or showAd, so a rebuild does not undo a hide.
            show(section, mAdShown);
            for (AdGroupView groupView : controller.getAdGroupViews(area.getName())) {
                // Each AdGroupView must also be a View for this cast to work.
                section.addView((View) groupView);
                groupView.setVisibleInWindow(true);
                groupView.setAdVisibleRect(mAdVisibleRect);
                groupView.displayImage();
            }
        }
    }

    @Override
    public void hideAd() {
        mAdShown = false;
        for (String name : mAdSections) {
            show(mSections.findViewWithTag(name), false);
        }
    }

    @Override
    public void showAd() {
        mAdShown = true;
        for (String name : mAdSections) {
            show(mSections.findViewWithTag(name), true);
        }
    }

    @Override
    public void updateBgView(ViewBean bean) {
        // A null bean or null colour is passed on as a null string, together with the fallback
        // 0xFFF2F2F2.
        mRoot.setBackgroundColor(Utils.parseColor(bean == null ? null : bean.getBgColor(), "ff", 0xFFF2F2F2));
    }

    @Override
    public void updateTitleNewMessage(NewsInfoBean newsInfoBean, EntryCoupleBean redPackBean) {
        mNavBar.loadNews(newsInfoBean, redPackBean);
        // Rebinding covers entry views the bar may have made again. Rebinding an existing view
        // does no harm, since setOnClickListener replaces the old listener.
        bindEntries();
    }

    /** A tap on an entry of the title row goes to the presenter. */
    private void bindEntries() {
        ViewGroup entries = mNavBar.findViewById(R.id.right_container);
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Every child of right_container must be a CampaignView.
            final CampaignView entry = (CampaignView) entries.getChildAt(i);
            entry.setOnClickListener(v -> mPresenter.onTitleRightViewClick(getActivity(), entry));
        }
    }

    @Override
    public void updateHotWordsView(@NonNull BrickMainPageHotWordsBean brickMainPageHotWordsBean) {
        // Rebuilds the whole row on each call. Null words are skipped, and each word gets 10dp by
        // 4dp padding and an 8dp gap on its right.
        mHotWords.removeAllViews();
        for (final HotWordsElement word : brickMainPageHotWordsBean.getHotWords()) {
            if (word == null) {
                continue;
            }
            TextView view = new TextView(getActivity());
            view.setText(word.getText());
            view.setTextColor(0xFF424242);
            view.setBackgroundColor(0xFFFFFFFF);
            view.setPadding(Utils.dip2px(10), Utils.dip2px(4), Utils.dip2px(10), Utils.dip2px(4));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Utils.dip2px(8);
            view.setOnClickListener(v -> mPresenter.doHotWordClickAction(word.getAction()));
            mHotWords.addView(view, lp);
        }
    }

    @Override
    public void updateFloatView(final FloatViewBean floatView) {
        // Shown only with a picture whose URL is non-empty. Otherwise the image is hidden and
        // nothing is loaded.
        boolean shown = floatView != null && floatView.getPic() != null && !TextUtils.isEmpty(floatView.getPic().getUrl());
        show(mFloatView, shown);
        if (shown) {
            ImageUtils.displayImg(getActivity(), floatView.getPic().getUrl(), mFloatView);
            mFloatView.setOnClickListener(v -> Utils.doAction(getActivity(), floatView.getAction(), ""));
        }
    }

    @Override
    public void updatePrivilegeCategory(BrickMainPrivilegeBean privilegeBean) {
        LinearLayout section = section(SECTION_PRIVILEGE);
        // addView throws if the view already has a parent, so the privilege view is attached only
        // once.
        if (mPrivilegeView.getParent() == null) {
            section.addView(mPrivilegeView);
        }
        mPrivilegeView.setData(privilegeBean.getPrivilegeCats());
    }

    @Override
    public void showCategory() {
        // Like hideCategory, this creates the categories section if it is missing.
        show(section(SECTION_CATS), true);
    }

    @Override
    public void showHotWordsView() {
        show(mHotWords, true);
    }

    @Override
    public void showSearchView() {
        show(mNavBar, true);
    }

    @Override
    public void hideCategory() {
        show(section(SECTION_CATS), false);
    }

    @Override
    public void hideHotWordsView() {
        show(mHotWords, false);
    }

    @Override
    public void hideSearchView() {
        show(mNavBar, false);
    }

    @Override
    public void updateSearchView(SearchBean search) {
        // A null search bean changes nothing, and the suggestion and news are not requested again.
        if (search == null) {
            return;
        }
        mNavBar.updateData(search);
        bindEntries();
        mPresenter.updateSearchSuggestion();
        mPresenter.loadNewsMessage();
    }

    /**
     * The categories are drawn anew when forced (a refresh, or a long time away) or when none are
     * shown yet; otherwise the shown ones stay where the user left them.
     */
    @Override
    public void updateCategory(CatsBean cats, boolean forceRefresh) {
        // The cat view stays on screen with its old categories, but clearing mShownCats makes the
        // next non-empty call redraw them even when not forced.
        if (cats == null || CollectionUtils.isEmpty(cats.getList())) {
            mShownCats = null;
            return;
        }
        LinearLayout section = section(SECTION_CATS);
        if (mCatView.getParent() == null) {
            section.addView(mCatView);
        }
        // For example, the first call with five categories draws them. A later unforced call only
        // replaces mShownCats, while a forced one redraws.
        if (forceRefresh || mShownCats == null) {
            // Passes a copy, so the view does not share the bean's list.
            mCatView.updateView(new ArrayList<>(cats.getList()));
        }
        mShownCats = cats;
    }

    @Override
    public void updateFootprintView(final ConfigFootprint footprint) {
        // A null footprint hides the entry and leaves its old text and click listener in place.
        show(mFootprint, footprint != null);
        if (footprint != null) {
            mFootprintText.setText(footprint.getText());
            mFootprint.setOnClickListener(v -> Utils.doAction(getActivity(), footprint.getAction(), ""));
            // The red point is requested again after each footprint update.
            mPresenter.updateFootPrintRedPoint();
        }
    }

    @Override
    public void setHint(String hint) {
        mNavBar.updateHotWords(hint);
    }

    @Override
    public void updateFootprintViewRedPoint(EntryNewsBean entryNewsBean) {
        String text = entryNewsBean == null ? null : entryNewsBean.getInfoText();
        // The news text shows only when it is non-empty, so a null bean hides it.
        show(mFootprintNews, !TextUtils.isEmpty(text));
        mFootprintNews.setText(text);
    }

    @Override
    public void updateNoticeInfo(EntryNoticeInfoBean notice) {
        // A null notice or one with empty text hides the notice view and clears its text.
        show(mNotice, notice != null && !TextUtils.isEmpty(notice.getText()));
        mNotice.setText(notice == null ? null : notice.getText());
    }

    @Override
    public void onSearchClick() {
        // Both search clicks lead to the same presenter call.
        mPresenter.searchButtonClick(getActivity());
    }

    @Override
    public void onSearchButtonClick() {
        mPresenter.searchButtonClick(getActivity());
    }

    @Override
    public void onTitleClick(SuperfanActionBean action) {
        mPresenter.onTitleClick(getActivity(), action);
    }
}
