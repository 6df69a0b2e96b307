package com.welvinia.musicapp.managers.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Holds at most one MediaPlayer, because each play call releases the current player before it
 * creates a new one. setCallback must run before play, pause or the request methods. mCallback is
 * dereferenced there without a null check.
 */
public class MediaManager implements IMediaManager, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private static final int CALLER_SEARCH = 1;
    private static final int CALLER_LIBRARY = 2;
    private MediaPlayer mediaPlayer;
    private IMediaCallback mCallback;
    private SearchEntity search;
    private SongEntity song;
    private boolean isProgressBarActive = false;
    private int mSeek;
    private int caller;
    private Handler progressHandler;

    @Inject
    public MediaManager() {

    }

    @Override
    public void setCallback(IMediaCallback callback) {
        mCallback = callback;
    }

    @Override
    public void play(SearchEntity searchEntity) {
        search = searchEntity;
        // caller decides which onSongFinished overload onCompletion fires.
        caller = CALLER_SEARCH;
        try {
            // Release the old player before the reference is overwritten. Otherwise it keeps its
            // native resources and its listeners still call back here.
            releaseMediaPlayer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(search.downloadUrl);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mCallback.onSongBuffering();
            // Returns at once. Playback starts later in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // The unprepared player is dropped, so a later pause cannot start it.
            releaseMediaPlayer();
            mCallback.onSongError();
        }
    }

    @Override
    public void play(SongEntity songEntity) {
        caller = CALLER_LIBRARY;
        song = songEntity;
        try {
            releaseMediaPlayer();
            mediaPlayer = new MediaPlayer();
            // Remote songs stream on the music stream and report buffering. Downloaded songs open
            // their local file path and send no buffering event.
            if(!song.isDownloaded()) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(song.getDownloadUrl());
            } else {
                mediaPlayer.setDataSource(songEntity.getFilePath());
            }
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            if(!song.isDownloaded()) mCallback.onSongBuffering();
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // The unprepared player is dropped, so a later pause cannot start it.
            releaseMediaPlayer();
            mCallback.onSongError();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        if (mediaPlayer == null)
            return;

        // Acts as a toggle. When the player is not playing, it resumes from mSeek, the position
        // saved at the last pause of this song, which is 0 before any pause.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mSeek = mediaPlayer.getCurrentPosition();
            isProgressBarActive = false;
        } else {
            mediaPlayer.seekTo(mSeek);
            mediaPlayer.start();
            isProgressBarActive = true;
            onUpdateProgressBar();
        }
    }

    @Override
    public void seek(int pos) {
        if (mediaPlayer == null)
            return;

        // A seek while paused is ignored, and resuming then jumps back to mSeek.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(pos);
        }
    }

    private void releaseMediaPlayer() {
        // The next song starts from its beginning, and the old progress loop stops.
        mSeek = 0;
        isProgressBarActive = false;
        try {
            if (mediaPlayer == null)
                return;

            mediaPlayer.release();
            // Clearing the reference makes isPlaying return false and turns pause and seek into
            // no-ops until the next play.
            mediaPlayer = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        AppLogger.d("onPrepared: " + mp.getDuration());
        // The duration is reported in milliseconds before start, so the listener can size the
        // progress bar first.
        mCallback.onSongStartedPlaying(mp.getDuration());
        mediaPlayer.start();
        isProgressBarActive = true;
        onUpdateProgressBar();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The progress loop stops on its next tick.
        isProgressBarActive = false;
        if (caller == CALLER_SEARCH) mCallback.onSongFinished(search);
        if (caller == CALLER_LIBRARY) mCallback.onSongFinished(song);
    }

    /**
     * Posts the position every 250 ms through a Handler on the first calling thread's Looper. The
     * loop ends once isProgressBarActive is false or the player is released. A pending tick is
     * dropped before the next is posted, so only one loop runs.
     */
    private void onUpdateProgressBar() {
        try {
            if (progressHandler == null) progressHandler = new Handler();
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler.postDelayed(() -> {
                if (mediaPlayer != null && isProgressBarActive) {
                    mCallback.onUpdateProgressBar(mediaPlayer.getCurrentPosition());
                    onUpdateProgressBar();
                }
            }, 250);
        } catch (Exception se) {
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer == null)
            return false;

        return mediaPlayer.isPlaying();
    }

    @Override
    public void requestNextSong() {
        mCallback.onRequestNextSong();
    }

    @Override
    public void requestPreviousSong() {
        mCallback.onRequestPreviousSong();
    }

    @Override
    public void requestShuffle(boolean isShuffle) {
        // Does nothing when no callback is set.
        if(mCallback != null) mCallback.onRequestShuffle(isShuffle);
    }
}
