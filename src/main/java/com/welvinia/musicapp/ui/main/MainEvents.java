/*
 * Plain message objects for the main screen; each one is taken by a single presenter method of the
 * same name. Each carries only the data its notification needs: download queue count, song title
 * and duration, or playback progress. Four of them carry no data.
 */
package com.welvinia.musicapp.ui.main;

public class MainEvents {

    public static class ShowDownloadInfo {
        public int queue;

        public ShowDownloadInfo(int queue) {
            this.queue = queue;
        }
    }

    public static class HideDownloadInfo {

    }

    public static class ShowMediaPlayer {

    }

    public static class HideMediaPlayer {

    }

    public static class SongStartedPlaying {
        public String songTitle;
        public int duration;

        /**
         * Parameter order is duration and then title, the reverse of the field order.
         */
        public SongStartedPlaying(int duration, String songTitle) {
            this.duration = duration;
            this.songTitle = songTitle;
        }
    }

    public static class UpdateProgressBar {
        /**
         * Package-private, so only code in this package can read progress.
         */
        int progress;

        public UpdateProgressBar(int progress) {
            this.progress = progress;
        }
    }

    public static class ShowInterstitialAd {
    }
}
