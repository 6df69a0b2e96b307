/*
 * Receives the two row actions LibraryAdapter dispatches: the overflow button and the play area.
 */
package com.welvinia.musicapp.ui.main.library.adapter;

import com.welvinia.musicapp.managers.data.entities.SongEntity;

public interface ILibraryAdapterCallback {

    void onMoreButtonClick(SongEntity songEntity);
    void onPlaySong(SongEntity songEntity);
}
