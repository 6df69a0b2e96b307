package com.welvinia.musicapp.ui.main.library;

import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.ui.base.IBaseView;

import java.util.List;

public interface ILibraryView extends IBaseView {
    void showSongList(List<SongEntity> songEntities);

    void removeSongFromList(SongEntity songEntity);

    void setSongSelectedOnAdapter(SongEntity songEntity);

    /**
     * index is the song's position in the list the view shows, -1 when it is absent.
     */
    void scrollToSelectedSong(int index);

    /**
     * The dialog's chosen action comes back through onLibraryDialogResult.
     */
    void openLibraryDialogActivity(String song, String singer);

    void showSongDeletedMessage();

    void showNoConnectionError();

    void showSongDownloadedMessage();

    void showSongAlreadyDownloadedMessage();

    void showSongDownloadError();

    // buffering message
    void onSongBuffering();

    // export song messages
    void exportSongNotDownloadedError();
    void exportSongPermissionNotGranted();
    void exportSongSuccess();
}
