/*
 * Logs analytics events when the screen opens and when its buttons are clicked. It also turns the
 * three form strings into a SearchEntity for the data manager. Both managers are set after
 * construction, so they stay null until injection; onAttach uses analyticsManager, so injection
 * must come first.
 */
package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.search.SearchEntity;
import com.welvinia.musicapp.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Logs analytics events and saves a valid song into the library. Form checks and messages stay in
 * the activity.
 */
public class AddSongPresenter<V extends IAddSongView> extends BasePresenter<V>
        implements IAddSongPresenter<V> {

    @Inject IAnalyticsManager analyticsManager;
    @Inject IDataManager dataManager;

    @Inject
    public AddSongPresenter() {
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The open event follows the base attach and fires on every onAttach, so once per activity
        // onCreate.
        analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ADD_SONG_ACTIVITY_OPEN);
    }

    @Override
    public void btnCloseClick() {
        analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ACTION_CLICK_CLOSE_BUTTON);
    }

    @Override
    public void btnSaveClick() {
        analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ACTION_CLICK_SAVE_SONG_BUTTON);
    }

    @Override
    public void saveSong(String song, String singer, String downloadUrl) {
        // No checks here; the activity validates first. The singer argument receives the artist
        // field's text, and the values go to SearchEntity in song, singer, URL order.
        dataManager.saveSong(new SearchEntity(song, singer, downloadUrl));
    }
}
