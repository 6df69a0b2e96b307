/*
 * View contract through which the presenter closes the dialog and reports the chosen action.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import com.welvinia.musicapp.ui.base.IBaseView;

public interface ILibraryDialogView extends IBaseView {

    void finishActivity(String action);
}
