/*
 * Presenter side of the song action dialog: one method per action button, plus onClose for leaving
 * without an action.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import com.welvinia.musicapp.ui.base.IBasePresenter;

public interface ILibraryDialogPresenter<V extends ILibraryDialogView> extends IBasePresenter<V> {

    void onClose();
    void onPlay();
    void onDelete();
    void onDownload();
    void onExport();
}
