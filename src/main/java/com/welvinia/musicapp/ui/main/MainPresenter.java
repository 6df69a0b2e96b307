/*
 * Drives the main screen: it picks the visible section from bottom-navigation clicks, forwards
 * media-player button presses to the media manager, and mirrors playback, download and ad events
 * from the event bus onto the view. onAttach shows the home section and joins the bus, and
 * onDetach leaves it, so the bus handlers run only between those two calls. Navigation and
 * media-button handlers log an analytics event before they act. The shuffle flag is the only
 * playback state the presenter keeps itself.
 */
package com.welvinia.musicapp.ui.main;

import android.app.Activity;

import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.helpers.FormatHelper;
import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;
import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.ui.base.BasePresenter;
import com.squareup.otto.Subscribe;
import com.startapp.android.publish.ads.banner.Banner;

import javax.inject.Inject;

public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements IMainPresenter<V> {

    /**
     * Filled in after construction by MainPresenter_MembersInjector and null until then, so no
     * method here may run before injection.
     */
    @Inject IMediaManager mediaManager;
    @Inject BusManager bus;
    @Inject IAnalyticsManager analyticsManager;
    @Inject IStartAppManager startAppManager;

    /**
     * Presenter-side copy of the shuffle setting, which starts off; each shuffle click flips it
     * and pushes the new value to both the view icon and the media manager.
     */
    private boolean mShuffle = false;

    @Inject
    public MainPresenter() {
    }

    @Override
    public void onAttach(V view) {
        // Must run first so that getView() returns the newly attached view for the calls below.
        super.onAttach(view);
        // default fragment
        getView().showHomeFragment();

        // listen to the bus for playback updates to display to the user
        this.bus.register(this);
        // Logged on every attach, so a second attach after a detach records another start.
        this.analyticsManager.event(AnalyticsIds.CATEGORY_APP, AnalyticsIds.ACTION_APP_STARTED);
    }

    @Override
    public void onDetach() {
        // Leaves the bus that onAttach joined, so a detached presenter gets no more events.
        this.bus.unregister(this);
        super.onDetach();
    }

    @Override
    public void initStartAppAds(Activity activity) {
        this.startAppManager.init(activity);
    }

    @Override
    public void setStartAppBannerListener(Banner bannerView) {
        // The StartApp manager itself is passed as the listener, so banner callbacks go straight
        // to it rather than through this presenter.
        bannerView.setBannerListener(this.startAppManager);
    }

    @Override
    public void showStartAppInterstitialAd() {
        this.startAppManager.showAd();
    }

    public void showMessage(String message) {
        // There is no null check here, so this needs an attached view.
        this.getView().showMessage(message);
    }

    @Override
    public void onBottomNavHomeClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_NAV_BUTTONS, AnalyticsIds.ACTION_CLICK_NAV_HOME);
        this.getView().showHomeFragment();
    }

    @Override
    public void onBottomNavSearchClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_NAV_BUTTONS, AnalyticsIds.ACTION_CLICK_NAV_SEARCH);
        // Search and library hide the tutorial before switching, while the home handler leaves it
        // as it is.
        this.getView().hideTutorial();
        this.getView().showSearchFragment();
    }

    @Override
    public void onBottomNavLibraryClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_NAV_BUTTONS, AnalyticsIds.ACTION_CLICK_NAV_LIBRARY);
        this.getView().hideTutorial();
        this.getView().showLibraryFragment();
    }

    @Override
    @Subscribe
    public void showMediaPlayer(MainEvents.ShowMediaPlayer showMP) {
        // With no view attached, the event is dropped instead of dereferencing null; the other bus
        // handlers below use the same guard.
        if(this.getView() == null) {
            return;
        }
        this.getView().showMediaPlayer();
    }

    @Override
    @Subscribe
    public void hideMediaPlayer(MainEvents.HideMediaPlayer hideMP) {
        if(this.getView() == null) {
            return;
        }
        this.getView().hideMediaPlayer();
    }

    @Override
    @Subscribe
    public void songStartedPlaying(MainEvents.SongStartedPlaying songStartedPlaying) {
        // This log runs before the view check, so it appears even when no view is attached.
        AppLogger.d("mp: songStartedPlaying: " + songStartedPlaying.duration + " : " + FormatHelper.formatDuration(songStartedPlaying.duration));
        if(this.getView() == null) {
            return;
        }
        // Resets the display for the new song: the text goes to zero and the bar to 0, with its
        // maximum set to the song's duration, so later UpdateProgressBar values fill it in
        // proportion; with duration 180000, a progress of 90000 puts the bar halfway.
        this.getView().setTvProgressCurrent("00:00");
        this.getView().setTvProgressTotal(FormatHelper.formatDuration(songStartedPlaying.duration));
        this.getView().setPbProgress(0);
        this.getView().setPbProgressMax(songStartedPlaying.duration);
        this.getView().setMediaTitle(songStartedPlaying.songTitle);
    }

    @Override
    @Subscribe
    public void updateProgressBar(MainEvents.UpdateProgressBar updateProgress) {
        if(this.getView() == null) {
            return;
        }
        // The event's progress is the current position, in the same unit as the maximum set in
        // songStartedPlaying.
        this.getView().setPbProgress(updateProgress.progress);
        this.getView().setTvProgressCurrent(FormatHelper.formatDuration(updateProgress.progress));
    }

    @Override
    public void seekMedia(int position) {
        // The position goes straight to the media manager, with no range check here.
        this.mediaManager.seek(position);
    }

    @Override
    public void onMediaPlayerPlayClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_BUTTONS, AnalyticsIds.ACTION_CLICK_MEDIA_PLAYER_PLAY_BUTTON);
        this.mediaManager.pause();
        // The icon state is read from isPlaying after pause has been called, so it shows whatever
        // the manager reports once it has handled the press.
        this.getView().setIvMediaPlayerPlay(this.mediaManager.isPlaying());
    }

    @Override
    public void onMediaPlayerNextClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_BUTTONS, AnalyticsIds.ACTION_CLICK_MEDIA_PLAYER_NEXT_BUTTON);
        this.mediaManager.requestNextSong();
    }

    @Override
    public void onMediaPlayerPrevClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_BUTTONS, AnalyticsIds.ACTION_CLICK_MEDIA_PLAYER_PREVIOUS_BUTTON);
        this.mediaManager.requestPreviousSong();
    }

    @Override
    public void onMediaPlayerShuffleClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_BUTTONS, AnalyticsIds.ACTION_CLICK_MEDIA_PLAYER_SHUFFLE_BUTTON);
        // Toggle, then propagate: from the starting false, the first click sets true, updates the
        // icon and requests shuffle on, and the second click reverses all three.
        this.mShuffle = !this.mShuffle;
        this.getView().setIvShuffle(this.mShuffle);
        this.mediaManager.requestShuffle(this.mShuffle);
    }

    @Override
    @Subscribe
    public void showDownloadInfo(MainEvents.ShowDownloadInfo showDownloadInfo) {
        if(this.getView() == null) {
            return;
        }
        // The event's queue is handed to the view unchanged.
        this.getView().showDownloadInfo(showDownloadInfo.queue);
    }

    @Override
    @Subscribe
    public void hideDownloadInfo(MainEvents.HideDownloadInfo downloadInfo) {
        if(this.getView() == null) {
            return;
        }
        this.getView().hideDownloadInfo();
    }

    @Override
    @Subscribe
    public void showInterstitialAd(MainEvents.ShowInterstitialAd interstitialAd) {
        if(this.getView() == null) {
            return;
        }
        // Logged only when a view is attached, because the early return above skips it otherwise.
        this.analyticsManager.event(AnalyticsIds.CATEGORY_ADS, AnalyticsIds.ACTION_SHOW_INTERSTITIAL_AD);
        // Here the view is asked to show the ad; showStartAppInterstitialAd is the separate path
        // that calls the StartApp manager directly.
        this.getView().showStartAppInterstitial();
    }
}
