package com.velrono.android.module.main.brick.ui.view;

import android.view.View;

import com.velrono.android.basicarc.interfaces.ScrolledNavigationListener;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.ui.view.ScrolledNavigationView;
import com.velrono.android.module.main.brick.bean.SearchBean;

/**
 * A navigation bar of the main page, as BrickScrolledNavigationFacadeView drives it. Heights are
 * in pixels and include the status bar.
 */
public interface IBrickNavigationView {

    /** Told how far the bar has folded: 0 open, 1 folded to its title row. */
    interface OnScrollChangedListener {
        void onScrollChanged(float progress);
    }

    View getView();

    void setBarClickListener(ScrolledNavigationListener listener);

    SuperfanActionBean getLogoActionBean();

    void setOnScrollChangedListener(OnScrollChangedListener listener);

    void updateSearchBottomMargin(int marginBottom);

    void setMaxHeightListener(ScrolledNavigationView.OnMaxHeightChangeListener listener);

    /** The bar's full height. */
    int getMaxTopHeight();

    /** Where the search box's top is. */
    int getSearchTopHeight();

    /** The height the bar keeps when folded. */
    int getHighlightTopHeight();

    /** A stuck bar stays folded, whatever the page's scroll. */
    void setStick(boolean stick);

    /** The page scrolled by dy pixels (up when positive). */
    void onScrollChanged(int dy);

    void updateHotWords(String hotWords);

    void loadNews(NewsInfoBean news, EntryCoupleBean entry);

    void updateData(SearchBean search);

    void destroy();
}
