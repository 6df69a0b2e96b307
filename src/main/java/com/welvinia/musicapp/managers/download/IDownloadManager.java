/*
 * Queues songs for download and reports progress to the set callback.
 */
package com.welvinia.musicapp.managers.download;

import com.welvinia.musicapp.managers.data.entities.SongEntity;

public interface IDownloadManager {

    void setCallback(IDownloadCallback callback);

    void download(SongEntity song);
}
