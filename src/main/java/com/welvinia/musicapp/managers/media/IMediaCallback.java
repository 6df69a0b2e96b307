/*
 * Events a media manager reports back to its listener: buffering, start with the track duration,
 * completion with whichever entity was played, errors, progress positions, and next, previous and
 * shuffle requests.
 */
package com.welvinia.musicapp.managers.media;

import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

public interface IMediaCallback {
    void onSongBuffering();
    void onSongStartedPlaying(int duration);
    void onSongFinished(SongEntity songEntity);
    void onSongFinished(SearchEntity searchEntity);
    void onSongError();
    void onUpdateProgressBar(int playPos);
    void onRequestNextSong();
    void onRequestPreviousSong();
    void onRequestShuffle(boolean isShuffle);
}
