/*
 * Searches for text and reports to the callback, which must be set before search runs.
 */
package com.welvinia.musicapp.managers.search;

public interface ISearchManager {
    void search(String searchText);
    void setCallback(ISearchCallback callback);
}
