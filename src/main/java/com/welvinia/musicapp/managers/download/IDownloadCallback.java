/*
 * Progress events from the download queue, mostly carrying the number of songs waiting or left.
 */
package com.welvinia.musicapp.managers.download;

import com.welvinia.musicapp.managers.data.entities.SongEntity;

public interface IDownloadCallback {

    void onSongAddedToQueue(int queueSize);

    void onSongDownloadStart(int queueSize);

    void onSongDownloaded(SongEntity song, int queueSize);

    void onSongDownloadEnd();

    void onSongDownloadFail();
}
