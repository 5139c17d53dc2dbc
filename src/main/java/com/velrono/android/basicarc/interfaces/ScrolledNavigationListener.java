package com.velrono.android.basicarc.interfaces;

import com.velrono.android.basicarc.model.bean.SuperfanActionBean;

/**
 * Told of clicks on the main page's navigation bar.
 */
public interface ScrolledNavigationListener {
    /** The search box was clicked. */
    void onSearchClick();

    /** The search button in the search box was clicked. */
    void onSearchButtonClick();

    /** The logo or the title text was clicked; action is the logo's, or null. */
    void onTitleClick(SuperfanActionBean action);
}
