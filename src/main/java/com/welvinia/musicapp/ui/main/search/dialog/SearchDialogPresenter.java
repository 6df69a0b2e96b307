/*
 * Logs each dialog action as an analytics event in the search category. For play, save and
 * download it then asks the view to finish with the action name "play", "save" or "download".
 * onClose only logs, because the activity finishes itself after calling it.
 */
package com.welvinia.musicapp.ui.main.search.dialog;

import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.ui.base.BasePresenter;

import javax.inject.Inject;

public class SearchDialogPresenter<V extends ISearchDialogView> extends BasePresenter<V>
        implements ISearchDialogPresenter<V> {

    @Inject
    public SearchDialogPresenter() {
    }

    /**
     * Field injection fills this only after the empty constructor returns, so the constructor must
     * not use it.
     */
    @Inject
    IAnalyticsManager analyticsManager;

    @Override
    public void onClose() {

        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_DIALOG_CLOSE);
    }

    @Override
    public void onPlay() {

        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_DIALOG_PLAY);
        getView().finishActivity("play");
    }

    @Override
    public void onSave() {
        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_DIALOG_SAVE);
        getView().finishActivity("save");
    }

    @Override
    public void onDownload() {

        analyticsManager.event(AnalyticsIds.CATEGORY_SEARCH, AnalyticsIds.ACTION_SEARCH_DIALOG_DOWNLOAD);

        getView().finishActivity("download");
    }
}
