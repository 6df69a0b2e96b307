/*
 * Handles the song action dialog's buttons by logging an analytics event under CATEGORY_LIBRARY
 * for each one. For play, delete, download and export, it then asks the view to finish with that
 * action's string. onClose only logs and leaves the closing to the activity. The four action
 * methods call getView(), so they rely on a view being attached.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.ui.base.BasePresenter;

import javax.inject.Inject;

public class LibraryDialogPresenter<V extends ILibraryDialogView> extends BasePresenter<V> implements ILibraryDialogPresenter<V> {
    @Inject
    IAnalyticsManager analyticsManager;

    /**
     * Takes no arguments. analyticsManager is assigned only after construction, so it cannot be
     * used in here.
     */
    @Inject
    public LibraryDialogPresenter() {}

    @Override
    public void onClose() {
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_DIALOG_CLOSE);
    }

    @Override
    public void onPlay() {
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_DIALOG_PLAY);
        getView().finishActivity("play");
    }

    @Override
    public void onDelete() {
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_DIALOG_DELETE);
        getView().finishActivity("delete");
    }

    @Override
    public void onDownload() {
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_DIALOG_DOWNLOAD);
        getView().finishActivity("download");
    }

    @Override
    public void onExport() {
        analyticsManager.event(AnalyticsIds.CATEGORY_LIBRARY, AnalyticsIds.ACTION_LIBRARY_DIALOG_EXPORT);
        getView().finishActivity("export");
    }
}
