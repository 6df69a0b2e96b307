/*
 * Declares the search screen's presenter contract: running a query, playing a result or opening
 * its menu, acting on the menu dialog's choice, and showing an ad.
 */
package com.welvinia.musicapp.ui.main.search;

import com.welvinia.musicapp.managers.search.SearchEntity;
import com.welvinia.musicapp.ui.base.IBasePresenter;

public interface ISearchPresenter<V extends ISearchView> extends IBasePresenter<V>{

    void setUp();

    void search(String question);

    void onPlaySong(SearchEntity song);

    void onMoreButtonClick(SearchEntity song);

    void onSearchDialogResult(String action);

    void saveSelectedSong();

    void playSelectedSong();

    void downloadSelectedSong();

    void showAd();

}
