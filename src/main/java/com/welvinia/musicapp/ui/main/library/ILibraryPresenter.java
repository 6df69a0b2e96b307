/*
 * Declares the actions the library screen hands to its presenter: loading songs, playing one,
 * opening a song's menu and handling the dialog's result, acting on that song, and sorting.
 */
package com.welvinia.musicapp.ui.main.library;

import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.ui.base.IBasePresenter;

public interface ILibraryPresenter<V extends ILibraryView> extends IBasePresenter<V> {
    void setUp();

    void onPlaySong(SongEntity songEntity);

    void onMoreButtonClick(SongEntity songEntity);

    void onLibraryDialogResult(String action);

    void deleteSelectedSong();

    void downloadSelectedSong();

    void playSelectedSong();

    void exportSelectedSong();

    void sortSongList(int index);
}
