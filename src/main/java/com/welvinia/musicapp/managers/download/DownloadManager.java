/*
 * Downloads songs one at a time through ApiManager from a list used as a queue, whose head is the
 * song in progress. Each onDownloadResponse removes that song, reports to the callback and starts
 * the next one or signals the end. setCallback must come before download, which reports at once.
 */
package com.welvinia.musicapp.managers.download;

import com.welvinia.musicapp.managers.api.ApiManager;
import com.welvinia.musicapp.managers.api.IApiDownloadCallback;
import com.welvinia.musicapp.managers.data.entities.SongEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadManager implements IDownloadManager, IApiDownloadCallback {

    @Inject
    ApiManager apiManager;

    private IDownloadCallback mCallback;
    private List<SongEntity> mQueue = new ArrayList<>();
    private SongEntity mCurrentSong;

    @Inject
    DownloadManager() {}

    @Override
    public void setCallback(IDownloadCallback callback) {
        mCallback = callback;
    }

    @Override
    public void download(SongEntity song) {
        apiManager.setDownloadCallback(this);
        mQueue.add(song);
        // A size of 1 means nothing was running, so this song starts now; otherwise it waits
        // behind the current one.
        if(mQueue.size() == 1) {
            mCallback.onSongDownloadStart(mQueue.size());
            downloadSong();
        } else {
            mCallback.onSongAddedToQueue(mQueue.size());
        }
    }

    private void downloadSong() {
        mCurrentSong = mQueue.get(0);
        String downloadUrl = mCurrentSong.getDownloadUrl();
        // Takes the text after the last slash: .../a/track.mp3 gives track.mp3, and a URL with no
        // slash is used whole.
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        apiManager.download(downloadUrl, fileName);
    }

    @Override
    public void onDownloadResponse(int result) {
        mQueue.remove(mCurrentSong);
        // Any result other than RESULT_OK counts as failure. The song is dropped without retry and
        // the queue continues.
        if (result != ApiManager.RESULT_OK) {
            mCallback.onSongDownloadFail();
            checkQueue();
            return;
        }
        mCallback.onSongDownloaded(mCurrentSong, mQueue.size());
        checkQueue();
    }

    private void checkQueue() {
        if(mQueue.size() == 0)
            mCallback.onSongDownloadEnd();
        else
            downloadSong();
    }
}
