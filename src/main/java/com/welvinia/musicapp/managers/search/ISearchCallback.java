/*
 * Receives the outcome of a search; SearchManager passes null on failure.
 */
package com.welvinia.musicapp.managers.search;

import java.util.List;

public interface ISearchCallback {
    void onSearchResult(List<SearchEntity> list);
}
