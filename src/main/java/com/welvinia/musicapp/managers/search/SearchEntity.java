/*
 * Mutable holder for one search hit: song title, singer and the URL that MediaManager streams
 * from.
 */
package com.welvinia.musicapp.managers.search;

public class SearchEntity {
    public String song;
    public String singer;
    public String downloadUrl;

    public SearchEntity(String song, String singer, String downloadUrl) {
        this.song = song;
        this.singer = singer;
        this.downloadUrl = downloadUrl;
    }
}
