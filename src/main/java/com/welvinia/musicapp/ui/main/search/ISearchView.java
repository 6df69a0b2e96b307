/*
 * Declares what the search presenter can ask of its screen: show status and error messages, toggle
 * the keyboard and close button, display results, open a song's menu dialog, and mark the playing
 * song in the list.
 */
package com.welvinia.musicapp.ui.main.search;

import com.welvinia.musicapp.managers.search.SearchEntity;
import com.welvinia.musicapp.ui.base.IBaseView;

import java.util.List;

public interface ISearchView extends IBaseView{

    void showSearchEmptyMessage();

    void showKeyboard(boolean toShow);

    void showSearchCloseButton(boolean toShow);

    void showSongAlreadySavedMessage();

    void showSongSavedMessage();

    void showSongDownloadedMessage();

    void showSongAlreadyDownloadedMessage();

    void showSongDownloadError();

    void onSearchResult(List<SearchEntity> list);

    void openSearchDialogActivity(String song, String singer);

    void showNoConnectionError();

    void onSongBuffering();

    void setSongSelectedOnAdapter(SearchEntity song);

}
