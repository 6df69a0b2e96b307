package com.welvinia.musicapp.managers.download;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.welvinia.musicapp.managers.api.ApiManager;
import com.welvinia.musicapp.managers.api.IApiDownloadCallback;
import com.welvinia.musicapp.managers.data.entities.SongEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private final List<String> requests = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private IApiDownloadCallback answer;

    @Test
    public void songsDownloadOneAtATimeFirstInFirstOutAndAFailureLetsTheQueueGoOn() {
        DownloadManager manager = new DownloadManager();
        manager.apiManager = new ApiManager() {
            @Override
            public void setDownloadCallback(IApiDownloadCallback callback) {
                answer = callback;
            }

            @Override
            public void download(String url, String fileName) {
                requests.add(url + " > " + fileName);
            }
        };
        manager.setCallback(new Recorder());
        for (String name : asList("one", "two", "three")) {
            SongEntity song = new SongEntity();
            song.setSong(name);
            song.setDownloadUrl("http://host/songs/" + name + ".wav");
            manager.download(song);
        }
        assertEquals(asList("http://host/songs/one.wav > one.wav"), requests);

        answer.onDownloadResponse(ApiManager.RESULT_OK);
        assertEquals(2, requests.size());
        answer.onDownloadResponse(ApiManager.RESULT_ERROR_DOWNLOAD);
        answer.onDownloadResponse(ApiManager.RESULT_OK);

        assertEquals(asList("http://host/songs/one.wav > one.wav", "http://host/songs/two.wav > two.wav",
                "http://host/songs/three.wav > three.wav"), requests);
        assertEquals(asList("start 1", "queued 2", "queued 3", "downloaded one 2", "failed",
                "downloaded three 0", "end"), events);
    }

    private class Recorder implements IDownloadCallback {
        @Override
        public void onSongAddedToQueue(int queueSize) {
            events.add("queued " + queueSize);
        }

        @Override
        public void onSongDownloadStart(int queueSize) {
            events.add("start " + queueSize);
        }

        @Override
        public void onSongDownloaded(SongEntity song, int queueSize) {
            events.add("downloaded " + song.getSong() + " " + queueSize);
        }

        @Override
        public void onSongDownloadEnd() {
            events.add("end");
        }

        @Override
        public void onSongDownloadFail() {
            events.add("failed");
        }
    }
}
