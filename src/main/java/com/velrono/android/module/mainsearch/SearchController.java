package com.velrono.android.module.mainsearch;

import android.app.Activity;
import android.net.Uri;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.lib.R;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The app's search: the suggestions of the remote configuration, by page type, and the search
 * page.
 */
public class SearchController {
    private static final SearchController INSTANCE = new SearchController();
    private final Random mRandom = new Random();

    public static SearchController getInstance() {
        return INSTANCE;
    }

    /** One of the configured suggestions for the page type, at random; null when there are none. */
    public SearchSuggestion obtainRandomSearchSuggestion(String type) {
        Map<String, List<SearchSuggestion>> all = VelronoApplication.configResource.getSearchSuggestions();
        List<SearchSuggestion> suggestions = all == null ? null : all.get(type);
        if (suggestions == null || suggestions.isEmpty()) {
            return null;
        }
        return suggestions.get(mRandom.nextInt(suggestions.size()));
    }

    /** The main page's own suggestion: a hint and no keyword. */
    public SearchSuggestion getDefaultMainSuggestion() {
        return new SearchSuggestion(VelronoApplication.instance.getString(R.string.search_default_hint), null);
    }

    /** Opens the search page for the suggestion's keyword (empty for none). */
    public void goSearch(Activity activity, SearchSuggestion suggestion) {
        String keyword = suggestion == null || suggestion.getKeyword() == null ? "" : suggestion.getKeyword();
        Utils.openVelronoScheme(activity, VelronoConfig.API_MAIN_SEARCH_URL.replace("{?}", Uri.encode(keyword)));
    }
}
