/*
 * Realm model for a stored song, holding its title, singer, source URL, local file path and
 * downloaded flag.
 */
package com.welvinia.musicapp.managers.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SongEntity extends RealmObject{
    /**
     * DataManager assigns this as one past the current maximum and matches updates and deletes on
     * it.
     */
    @PrimaryKey
    private long id;
    private String song;
    private String singer;
    /**
     * Used to detect duplicate saves and, after its last slash, as the file name for downloads.
     */
    private String downloadUrl;
    private String filePath;
    private boolean isDownloaded;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }
}
