/*
 * Playback controls for a search result or a library song, with pause, seek, a play-state query
 * and next, previous and shuffle requests that an implementation relays through its
 * IMediaCallback.
 */
package com.welvinia.musicapp.managers.media;

import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

public interface IMediaManager {
    void setCallback(IMediaCallback callback);
    void play(SearchEntity searchEntity);
    void play(SongEntity songEntity);
    void stop();
    void pause();
    void seek(int pos);
    void requestNextSong();
    void requestPreviousSong();
    void requestShuffle(boolean isShuffle);
    boolean isPlaying();
}
