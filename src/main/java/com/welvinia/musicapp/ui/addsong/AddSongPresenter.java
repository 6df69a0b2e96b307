package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Only logs analytics events. Form checks and messages stay in the activity.
 */
public class AddSongPresenter<V extends IAddSongView> extends BasePresenter<V>
        implements IAddSongPresenter<V> {

    @Inject IAnalyticsManager analyticsManager;

    @Inject
    public AddSongPresenter() {
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Logged on every attach, so once per activity creation, including after a rotation.
        analyticsManager.event("Library", "AdSongActivityOpen");
    }

    @Override
    public void btnCloseClick() {
        analyticsManager.event("Library", "SaveSongBtn");
    }

    @Override
    public void btnSaveClick() {
        analyticsManager.event("Library", "SaveSongBtn");
    }
}
