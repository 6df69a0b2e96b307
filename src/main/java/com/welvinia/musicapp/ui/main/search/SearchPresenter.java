/*
 * Drives the search screen. It runs queries through the search manager, plays results through the
 * media manager, and saves or downloads songs through the data and download managers, setting
 * itself as callback on each before use. A query's results become both the original order
 * (mSongList) and a separate play queue (mPlayList), and next, previous and shuffle walk that
 * queue. mSelectedSong is the song playing or about to play, while save and download act on
 * mMenuSong. Playback and download progress reach other screens as events on the bus.
 */
package com.welvinia.musicapp.ui.main.search;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.helpers.StorageHelper;
import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.download.IDownloadCallback;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaCallback;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.managers.search.ISearchCallback;
import com.welvinia.musicapp.managers.search.ISearchManager;
import com.welvinia.musicapp.managers.search.SearchEntity;
import com.welvinia.musicapp.ui.base.BasePresenter;
import com.welvinia.musicapp.ui.main.MainEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter<V extends ISearchView> extends BasePresenter<V> implements ISearchPresenter<V>, ISearchCallback, IDownloadCallback, IMediaCallback {

    @Inject
    IAnalyticsManager analyticsManager;

    @Inject
    ISearchManager searchManager;

    @Inject
    IDownloadManager downloadManager;

    @Inject
    IDataManager dataManager;

    @Inject
    IMediaManager mediaManager;

    @Inject
    BusManager bus;

    /**
     * The song the media manager was last told to play. Next and previous navigation start from
     * its position in mPlayList.
     */
    private SearchEntity mSelectedSong;
    // The song whose more menu opened last, which the dialog's actions use.
    private SearchEntity mMenuSong;
    /**
     * Results in the order they arrived; turning shuffle off rebuilds mPlayList from this list.
     */
    private List<SearchEntity> mSongList;
    /**
     * A copy of mSongList, so shuffling reorders the queue without touching the list the view
     * shows.
     */
    private List<SearchEntity> mPlayList;


    /**
     * Does no work itself; all managers arrive through field injection.
     */
    @Inject
    public SearchPresenter() {
    }

    @Override
    public void setUp() {}

    @Override
    public void search(String question) {
        // The keyboard is hidden and the analytics event is sent even with no connection, but
        // without a connection the query never reaches the search manager.
        getView().showKeyboard(false);
        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_SONG_SEARCH, question);

        if(!getView().isNetworkConnected()) {
            getView().showNoConnectionError();
            return;
        }

        searchManager.setCallback(this);
        searchManager.search(question);
    }

    @Override
    public void onPlaySong(SearchEntity song) {

        AppLogger.d("Play song: " + song.song);

        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_SONG_PLAY);

        mSelectedSong = song;
        playSelectedSong();
    }

    @Override
    public void onMoreButtonClick(SearchEntity song) {

        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_SONG_MORE_BUTTON_CLICK);

        mMenuSong = song;
        getView().openSearchDialogActivity(song.song, song.singer);
    }

    @Override
    public void onSearchResult(List<SearchEntity> result) {

        // Results that arrive after the view is gone are dropped, and the previous lists are kept.
        if(getView() == null) return;

        // An empty result shows a message and keeps the previous lists, so next and previous still
        // walk the earlier results.
        if(result == null || result.size() == 0) {
            getView().showSearchEmptyMessage();
            return;
        }

        mSongList = result;
        mPlayList = new ArrayList<>(mSongList);

        getView().onSearchResult(result);
    }

    @Override
    public void onSearchDialogResult(String action) {

        AppLogger.d("onSearchDialogResult: " + action);

        // "play" first copies mMenuSong into mSelectedSong, because playSelectedSong reads
        // mSelectedSong. Save and download already act on mMenuSong, and any other action string
        // does nothing.
        switch(action) {

            case "play" :
                mSelectedSong = mMenuSong;
                playSelectedSong();
                break;

            case "save" :
                saveSelectedSong();
                break;

            case "download" :
                downloadSelectedSong();
                break;
        }
    }

    @Override
    public void saveSelectedSong() {

        AppLogger.d("saveSelectedSong: " + mMenuSong.song);

        // Only a saved or an already saved song shows a message.
        int result = dataManager.saveSong(mMenuSong);

        AppLogger.d("saveSelectedSong: RESULT: " + result + " : " + mMenuSong.song);

        if(result == DataManager.RESULT_OK) {
            getView().showSongSavedMessage();
        }
        else if(result == DataManager.RESULT_SONG_EXIST) {
            getView().showSongAlreadySavedMessage();
        }

    }

    @Override
    public void downloadSelectedSong() {

        if(!getView().isNetworkConnected()) {
            getView().showNoConnectionError();
            return;
        }

        AppLogger.d("downloadSelectedSong: " + mMenuSong.song);

        // Downloads work on a stored SongEntity looked up by download URL. A song not yet stored
        // is saved first and then read back, so downloading also saves it.
        SongEntity song = dataManager.getSongByDownloadUrl(mMenuSong.downloadUrl);

        if(song == null) {
            dataManager.saveSong(mMenuSong);
            song = dataManager.getSongByDownloadUrl(mMenuSong.downloadUrl);
        }

        // A song that is already downloaded is not passed to the download manager again.
        if(song.isDownloaded()) {
            getView().showSongAlreadyDownloadedMessage();
            return;
        }

        downloadManager.setCallback(this);
        downloadManager.download(song);
    }

    @Override
    public void onSongDownloadStart(int queueSize) {
        AppLogger.d("onSongDownloadStart: " + queueSize);
        bus.post(new MainEvents.ShowDownloadInfo(queueSize));
    }

    @Override
    public void onSongDownloaded(SongEntity song, int queueSize) {

        AppLogger.d("onSongDownloaded: " + queueSize);

        // Marks the song downloaded and sets its path to the storage directory plus the text after
        // the last slash. For example, a URL ending in /abc/track.mp3 gives the storage path, a
        // separator and track.mp3, while a URL with no slash is used whole. The song is then
        // updated in storage.
        song.setDownloaded(true);

        String trimmedUrl = song.getDownloadUrl().substring(song.getDownloadUrl().lastIndexOf('/') + 1);
        song.setFilePath(StorageHelper.getStoragePath() + File.separator + trimmedUrl);
        dataManager.updateSong(song);

        // This is the same event as at start, posted again with the songs remaining.
        bus.post(new MainEvents.ShowDownloadInfo(queueSize));

        // The storage and bus updates above happen even with no view; only the message needs one.
        if(getView() == null) return;
        getView().showSongDownloadedMessage();
    }

    @Override
    public void onSongDownloadEnd() {
        AppLogger.d("onSongDownloadEnd: ");
        // Hides the indicator that the start, queued and downloaded events keep showing.
        bus.post(new MainEvents.HideDownloadInfo());
    }

    @Override
    public void onSongDownloadFail() {
        AppLogger.d("onSongDownloadStart: ");
        if(getView() == null) return;
        getView().showSongDownloadError();
    }

    @Override
    public void onSongAddedToQueue(int queueSize) {
        AppLogger.d("onSongAddedToQueue: " + queueSize);
        bus.post(new MainEvents.ShowDownloadInfo(queueSize));
    }

    @Override
    public void playSelectedSong() {

        AppLogger.d("playSelectedSong: " + mSelectedSong.song);

        // Highlights the row before playback starts, so callers must set mSelectedSong first.
        getView().setSongSelectedOnAdapter(mSelectedSong);

        mediaManager.setCallback(this);
        mediaManager.play(mSelectedSong);
    }

    @Override
    public void onSongBuffering() {
        AppLogger.d("onSongBuffering");

        getView().onSongBuffering();
    }

    @Override
    public void onSongStartedPlaying(int duration) {

        AppLogger.d("onSongStartedPlaying");

        bus.post(new MainEvents.ShowMediaPlayer());
        // The title sent is singer, a dash, then song; for example, singer "A" and song "B" give
        // "A - B".
        bus.post(new MainEvents.SongStartedPlaying(duration, mSelectedSong.singer + " - " + mSelectedSong.song));
    }

    @Override
    public void onUpdateProgressBar(int progress) {
        bus.post(new MainEvents.UpdateProgressBar(progress));
    }

    /**
     * Both finished overloads hide the player and then move to the next song in mPlayList, so
     * playback continues through the results.
     */
    @Override
    public void onSongFinished(SongEntity song) {
        AppLogger.d("onSongFinished");
        bus.post(new MainEvents.HideMediaPlayer());

        onRequestNextSong();
    }

    @Override
    public void onSongFinished(SearchEntity song) {
        AppLogger.d("onSongFinished");
        bus.post(new MainEvents.HideMediaPlayer());

        onRequestNextSong();
    }

    @Override
    public void onSongError() {
        bus.post(new MainEvents.HideMediaPlayer());
        if(getView() == null) return;
        getView().showMessage(R.string.error_song_play);
    }

    @Override
    public void onRequestNextSong() {
        AppLogger.d("SearchPresenter: onRequestNextSong");

        // Wraps around. With three songs and the current one at index 2, the index becomes 3 and
        // is reset to 0. If the current song is not in the queue (index -1), nothing plays.
        if(mPlayList == null || mPlayList.size() == 0) return;

        int index = mPlayList.indexOf(mSelectedSong);
        if(index == -1) return;

        index++;

        if(index >= mPlayList.size()) index = 0;

        mSelectedSong = mPlayList.get(index);

        playSelectedSong();
    }

    @Override
    public void onRequestPreviousSong() {
        AppLogger.d("SearchPresenter: onRequestPreviousSong");

        if(mPlayList == null || mPlayList.size() == 0) return;

        int index = mPlayList.indexOf(mSelectedSong);

        if(index == -1) return;

        // Does not wrap. From the first song the index becomes -1 and nothing plays.
        index--;
        if(index < 0) return;

        mSelectedSong = mPlayList.get(index);

        playSelectedSong();
    }

    @Override
    public void onRequestShuffle(boolean toShuffle) {

        AppLogger.d("onRequestShuffle: " + toShuffle);

        // Puts the current song at position 0 and shuffles the others behind it, so next plays a
        // random other song. Turning shuffle off restores the original order, and next continues
        // from the current song's original position.
        if(toShuffle) {
            mPlayList.remove(mSelectedSong);
            Collections.shuffle(mPlayList);
            mPlayList.add(0, mSelectedSong);
        }
        else {
            mPlayList = new ArrayList<>(mSongList);
        }
    }

    @Override
    public void showAd() {
        bus.post(new MainEvents.ShowInterstitialAd());
    }
}
