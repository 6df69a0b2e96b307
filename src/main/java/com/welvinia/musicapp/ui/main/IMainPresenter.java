/*
 * Declares what the main screen's presenter handles. The view passes bottom-navigation clicks,
 * player-button clicks and seek-bar moves to it. Event-object methods bring download, playback and
 * ad notifications, and ad setup takes the activity and its banner view.
 */
package com.welvinia.musicapp.ui.main;

import android.app.Activity;

import com.welvinia.musicapp.ui.base.IBasePresenter;
import com.startapp.android.publish.ads.banner.Banner;

public interface IMainPresenter<V extends IMainView> extends IBasePresenter<V> {

    void onBottomNavHomeClick();
    void onBottomNavSearchClick();
    void onBottomNavLibraryClick();

    void showDownloadInfo(MainEvents.ShowDownloadInfo showDownloadInfo);
    void hideDownloadInfo(MainEvents.HideDownloadInfo hideDownloadInfo);

    void showMediaPlayer(MainEvents.ShowMediaPlayer showMediaPlayer);
    void hideMediaPlayer(MainEvents.HideMediaPlayer hideMediaPlayer);

    void onMediaPlayerPlayClick();
    void onMediaPlayerNextClick();
    void onMediaPlayerPrevClick();
    void onMediaPlayerShuffleClick();

    void songStartedPlaying(MainEvents.SongStartedPlaying songStartedPlaying);
    void updateProgressBar(MainEvents.UpdateProgressBar updateProgressBar);
    /**
     * position is in the units of the seek bar's maximum, which MainActivity sets from the song
     * duration through setPbProgressMax.
     */
    void seekMedia(int position);

    void showInterstitialAd(MainEvents.ShowInterstitialAd event);

    void initStartAppAds(Activity context);
    void setStartAppBannerListener(Banner startAppBanner);
    void showStartAppInterstitialAd();
}
