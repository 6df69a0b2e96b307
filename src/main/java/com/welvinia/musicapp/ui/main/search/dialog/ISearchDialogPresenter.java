package com.welvinia.musicapp.ui.main.search.dialog;

import com.welvinia.musicapp.ui.base.IBasePresenter;

/**
 * Handlers for the buttons of SearchDialogActivity, valid only while a view is attached.
 */
public interface ISearchDialogPresenter<V extends ISearchDialogView> extends IBasePresenter<V> {
    void onPlay();

    void onSave();

    void onDownload();

    void onClose();
}
