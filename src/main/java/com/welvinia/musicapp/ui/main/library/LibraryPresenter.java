/*
 * Holds the library's song lists and playback state and loads songs from the data manager into the
 * view. It is the callback for both the download manager and the media manager. Taps and dialog
 * results set mSelectedSong or mMenuSong first, and the play, download, delete and export methods
 * read those fields. Download and playback events are relayed to the bus as MainEvents. When a
 * song ends, the next one in mPlayList plays; sortSongList and onRequestShuffle rebuild that list.
 */
package com.welvinia.musicapp.ui.main.library;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.helpers.IPermissionCallback;
import com.welvinia.musicapp.helpers.PermissionHelper;
import com.welvinia.musicapp.helpers.StorageHelper;
import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.download.IDownloadCallback;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaCallback;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.managers.search.SearchEntity;
import com.welvinia.musicapp.ui.base.BasePresenter;
import com.welvinia.musicapp.ui.main.MainEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * mSongList holds stored order. mPlayList holds the order next/previous walk. mSelectedSong is the
 * current song. mMenuSong is the song whose more menu opened last, which the dialog's actions use.
 */
public class LibraryPresenter<V extends ILibraryView> extends BasePresenter<V>
        implements ILibraryPresenter<V>, IDownloadCallback, IMediaCallback {

    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 200;

    @Inject
    IDownloadManager downloadManager;

    @Inject
    IDataManager dataManager;

    @Inject
    IAnalyticsManager analyticsManager;

    @Inject
    BusManager bus;

    @Inject
    IMediaManager mediaManager;

    @Inject
    PermissionHelper permissionHelper;

    private SongEntity mSelectedSong;
    private SongEntity mMenuSong;
    private List<SongEntity> mSongList;
    private List<SongEntity> mPlayList;
    /**
     * mShownList gives the row order used to find the scroll position. After showSongList it is
     * the same list object as mSongList, and after sortSongList it is a separate copy of the play
     * list.
     */
    private List<SongEntity> mShownList;

    @Inject
    public LibraryPresenter() {
    }

    @Override
    public void setUp() {
        showSongList();
    }

    @Override
    public void onPlaySong(SongEntity songEntity) {
        AppLogger.d("Play song: " + songEntity.getSong());
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_SONG_PLAY);

        mSelectedSong = songEntity;
        playSelectedSong();
    }

    @Override
    public void onMoreButtonClick(SongEntity songEntity) {
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_SONG_MORE_BUTTON_CLICK);

        // Stored apart from the playing song so the dialog's later result acts on this song.
        mMenuSong = songEntity;
        AppLogger.d("presenter onMoreButtonClick: " + songEntity.getSong());
        getView().openLibraryDialogActivity(songEntity.getSong(), songEntity.getSinger());
    }

    public void showSongList() {
        // Each call reloads from storage and replaces all three lists. The play list becomes a
        // copy, so shuffling or sorting it keeps mSongList in stored order.
        mSongList = dataManager.getSongList();
        // initially play list is same as song list
        mPlayList = new ArrayList<>(mSongList);
        mShownList = mSongList;
        getView().showSongList(mSongList);
    }

    @Override
    public void onLibraryDialogResult(String action) {
        AppLogger.d("onLibraryDialogResult: " + action);
        // Only play copies mMenuSong into mSelectedSong; the other actions use mMenuSong directly,
        // and an unrecognised action does nothing.
        switch (action) {
            case "play":
                mSelectedSong = mMenuSong;
                playSelectedSong();
                break;
            case "download":
                downloadSelectedSong();
                break;
            case "delete":
                deleteSelectedSong();
                break;
            case "export":
                exportSelectedSong();
                break;
        }
    }

    @Override
    public void deleteSelectedSong() {
        if (mMenuSong == null) return;

        // make sure to delete downloaded files from system
        SongEntity song = dataManager.getSongByDownloadUrl(mMenuSong.getDownloadUrl());
        // The stored record is fetched by download URL, so the downloaded flag and file path come
        // from storage rather than from the row's entity.
        if (song.isDownloaded()) {
            StorageHelper.deleteFile(song.getFilePath());
        }

        dataManager.deleteSong(mMenuSong);
        // The song is also taken out of both in-memory lists, so next and previous no longer reach
        // it.
        mSongList.remove(mMenuSong);
        mPlayList.remove(mMenuSong);
        getView().removeSongFromList(mMenuSong);
        getView().showSongDeletedMessage();
    }

    @Override
    public void downloadSelectedSong() {
        AppLogger.d("downloadSelectedSong: " + mMenuSong.getSong());

        // The connection is checked before the downloaded flag, so without a connection even a
        // downloaded song gets the connection error.
        if (!getView().isNetworkConnected()) {
            getView().showNoConnectionError();
            return;
        }

        // early return if the song already downloaded
        if (mMenuSong.isDownloaded()) {
            getView().showSongAlreadyDownloadedMessage();
            return;
        }

        // Registering this presenter before the download starts sends the queue, finish, failure
        // and end callbacks below to it.
        downloadManager.setCallback(this);
        downloadManager.download(mMenuSong);
    }


    @Override
    public void onSongDownloadStart(int queueSize) {
        AppLogger.d("onSongDownloadStart: " + queueSize);
        bus.post(new MainEvents.ShowDownloadInfo(queueSize));
    }

    @Override
    public void onSongDownloaded(SongEntity songEntity, int queueSize) {
        AppLogger.d("onSongDownloaded: " + queueSize);

        songEntity.setDownloaded(true);
        // The file name is the URL's last path segment, so ".../files/a.mp3" gives "a.mp3" under
        // the storage path. A URL with no '/' gives lastIndexOf -1, so the whole URL is used.
        String filename = songEntity.getDownloadUrl().substring(songEntity.getDownloadUrl().lastIndexOf('/') + 1);
        songEntity.setFilePath(StorageHelper.getStoragePath() + File.separator + filename);
        // The record is saved and the bus event posted before the view check, so a download that
        // ends while detached is still recorded and reported.
        dataManager.updateSong(songEntity);
        bus.post(new MainEvents.ShowDownloadInfo(queueSize));

        if (getView() == null) return;

        getView().showSongDownloadedMessage();

        // Reloading picks up the updated record but also resets the play order and builds a new
        // adapter, so the current song's highlight is set again below.
        showSongList();
        // set last selected song
        if (mSelectedSong != null) {
            getView().setSongSelectedOnAdapter(mSelectedSong);
        }
    }

    @Override
    public void onSongDownloadEnd() {
        AppLogger.d("onSongDownloadEnd: ");
        bus.post(new MainEvents.HideDownloadInfo());
    }

    @Override
    public void onSongDownloadFail() {
        if (getView() == null) return;

        AppLogger.d("onSongDownloadStart: ");
        getView().showSongDownloadError();
    }

    @Override
    public void onSongAddedToQueue(int queueSize) {
        AppLogger.d("onSongAddedToQueue: " + queueSize);
        bus.post(new MainEvents.ShowDownloadInfo(queueSize));
    }

    @Override
    public void exportSelectedSong() {
        if (mMenuSong == null) return;

        // early return if song not downloaded
        SongEntity songEntity = dataManager.getSongByDownloadUrl(mMenuSong.getDownloadUrl());
        // The stored record decides here as in delete, because only a downloaded song has a file
        // to copy.
        if (!songEntity.isDownloaded()) {
            AppLogger.d("download song first");
            getView().exportSongNotDownloadedError();
            return;
        }

        permissionHelper.askExternalStoragePermission(PERMISSION_WRITE_EXTERNAL_STORAGE, new IPermissionCallback() {
            @Override
            public void onResult(int requestCode, boolean result) {
                if (!result) {
                    AppLogger.d("permission not granted");
                    getView().exportSongPermissionNotGranted();
                    return;
                }

                AppLogger.d("permission granted");
                // Singer "A B", song "C", id 7 gives "A_B_C_7.mp3"; spaces and separators become
                // '_', so the file stays in the Music folder.
                String filename = songEntity.getSinger() + "_" + songEntity.getSong() + "_" + songEntity.getId() + ".mp3";
                filename = filename.replace(" ", "_").replace(File.separator, "_");
                // The stored file is copied into the Music folder under external storage.
                StorageHelper.copy(songEntity.getFilePath(),
                        StorageHelper.getExternalStoragePath() + File.separator + "Music" + File.separator + filename);

                getView().exportSongSuccess();
                AppLogger.d("song exported");
            }
        });
    }

    @Override
    public void playSelectedSong() {
        AppLogger.d("playSelectedSong: " + mSelectedSong.getSong());
        // The highlight and scroll happen before playback starts. The position comes from
        // mShownList, not mPlayList, because shuffling reorders only the play list.
        getView().setSongSelectedOnAdapter(mSelectedSong);
        // Index in the list the view shows; -1 when the song is not there.
        int selectedIndex = mShownList.indexOf(mSelectedSong);
        getView().scrollToSelectedSong(selectedIndex);
        // The callback is set again on every play, so buffering, progress, end and error events
        // come back to this presenter.
        mediaManager.setCallback(this);
        mediaManager.play(mSelectedSong);
    }

    // buffering song
    @Override
    public void onSongBuffering() {
        getView().onSongBuffering();
    }

    @Override
    public void onSongStartedPlaying(int duration) {
        bus.post(new MainEvents.ShowMediaPlayer());
        bus.post(new MainEvents.SongStartedPlaying(duration, mSelectedSong.getSinger() + " - " + mSelectedSong.getSong()));
    }

    @Override
    public void onUpdateProgressBar(int progress) {
        bus.post(new MainEvents.UpdateProgressBar(progress));
    }

    /**
     * Both finish overloads hide the player and move on to the next song in mPlayList.
     */
    @Override
    public void onSongFinished(SongEntity songEntity) {
        AppLogger.d("onSongFinished");
        bus.post(new MainEvents.HideMediaPlayer());
        onRequestNextSong();
    }


    @Override
    public void onSongFinished(SearchEntity entity) {
        AppLogger.d("onSongFinished");
        bus.post(new MainEvents.HideMediaPlayer());
        onRequestNextSong();
    }

    @Override
    public void onSongError() {
        // The player is hidden even when no view is attached; only the error message needs the
        // view.
        bus.post(new MainEvents.HideMediaPlayer());
        if (getView() == null) return;
        getView().showMessage(R.string.error_song_play);
    }

    @Override
    public void onRequestNextSong() {
        AppLogger.d("LibraryPresenter: onRequestNextSong");

        if (mPlayList == null || mPlayList.size() == 0) return;

        // check song exists in the list
        int index = mPlayList.indexOf(mSelectedSong);
        // A current song that is not in the play list, such as one just deleted, stops
        // auto-advance.
        if (index == -1) return;

        // get next song, wrapping to the start
        index++;
        // With 3 songs and the current one at index 2, the index becomes 3 and is reset to 0,
        // which is the first song.
        if (index >= mPlayList.size()) index = 0;
        mSelectedSong = mPlayList.get(index);
        playSelectedSong();
    }

    @Override
    public void onRequestPreviousSong() {
        AppLogger.d("SearchPresenter: onRequestPreviousSong");

        if (mPlayList == null || mPlayList.size() == 0) return;

        // check song exists in the list
        int index = mPlayList.indexOf(mSelectedSong);
        if (index == -1) return;

        // get previous song
        index--;
        // Going back does not wrap: at index 0 the index becomes -1, and nothing plays.
        if (index < 0) return;
        mSelectedSong = mPlayList.get(index);
        playSelectedSong();
    }

    // shuffle playlist
    @Override
    public void onRequestShuffle(boolean shuffled) {
        AppLogger.d("lp onRequestShuffle: " + shuffled);
        if (shuffled) {
            // For [A,B,C,D] with C playing, C is removed, A, B and D are shuffled, and C goes
            // first. Next then walks the shuffled rest.
            mPlayList.remove(mSelectedSong); // remove selected song
            Collections.shuffle(mPlayList); // shuffle
            mPlayList.add(0, mSelectedSong); // add on front
        } else {
            // Turning shuffle off rebuilds the play list from mSongList in stored order.
            mPlayList = new ArrayList<>(mSongList); // get songs from list
        }
    }

    @Override
    public void sortSongList(int index) {
        // Each case copies mSongList, so stored order never changes. Case 1 reverses the copy, and
        // cases 2 and 3 sort it with the case-sensitive String.compareTo, so "Zed" comes before
        // "apple". Any other index keeps the current play list.
        switch (index) {
            case 0:
                mPlayList = new ArrayList<>(mSongList);
                break;
            case 1:
                mPlayList = new ArrayList<>(mSongList);
                Collections.reverse(mPlayList);
                break;
            case 2: // By Song Name
                mPlayList = new ArrayList<>(mSongList);
                Collections.sort(mPlayList, (first, second) -> first.getSong().compareTo(second.getSong()));
                break;
            case 3: // By Singer Name
                mPlayList = new ArrayList<>(mSongList);
                Collections.sort(mPlayList, (first, second) -> first.getSinger().compareTo(second.getSinger()));
                break;
        }
        // show sorted list
        mShownList = new ArrayList<SongEntity>(mPlayList);
        // The rows shown are a copy of the play list, so a later shuffle of mPlayList leaves them,
        // and the scroll positions found in them, in sorted order.
        getView().showSongList(mShownList);
    }
}
