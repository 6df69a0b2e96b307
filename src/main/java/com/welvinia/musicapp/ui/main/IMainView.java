/*
 * Lists what the main-screen presenter may ask of its view: switch among the home, search and
 * library screens, update the mini player's title, icons and progress, and show or hide the
 * download banner, tutorial and interstitial ad. The click methods mirror the presenter's so that
 * layout clicks pass straight through.
 */
package com.welvinia.musicapp.ui.main;

import com.welvinia.musicapp.ui.base.IBaseView;

public interface IMainView extends IBaseView {
    void onBottomNavHomeClick();

    void onBottomNavSearchClick();

    void onBottomNavLibraryClick();

    void setIvShuffle(boolean isOn);

    void onMediaPlayerPlayClick();

    void onMediaPlayerNextClick();

    void onMediaPlayerShuffleClick();

    void onMediaPlayerPrevClick();

    void showHomeFragment();

    void showLibraryFragment();

    void showSearchFragment();

    void setIvMediaPlayerPlay(boolean isPlaying);

    void setMediaTitle(String title);

    void showMediaPlayer();

    void hideMediaPlayer();

    void setTvProgressCurrent(String progress);

    void setPbProgressMax(int duration);

    void setPbProgress(int progress);

    /**
     * queue is the number put in place of the placeholder in the download message.
     */
    void showDownloadInfo(int queue);

    void hideDownloadInfo();

    void setTvProgressTotal(String duration);

    void showStartAppInterstitial();

    void hideTutorial();
}
