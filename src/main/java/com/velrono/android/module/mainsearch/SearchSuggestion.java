package com.velrono.android.module.mainsearch;

/**
 * A search suggestion: the hint the search box shows and the keyword a search with it looks for
 * (none: the search page opens empty).
 */
public class SearchSuggestion {

    private String searchHint;
    private String keyword;

    public SearchSuggestion(String searchHint, String keyword) {
        this.searchHint = searchHint;
        this.keyword = keyword;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public String getKeyword() {
        return keyword;
    }
}
