package com.welvinia.musicapp.ui.main.search.dialog;

import com.welvinia.musicapp.ui.base.IBaseView;

public interface ISearchDialogView extends IBaseView {
    /**
     * Ends the dialog with RESULT_OK and returns the action under the "action" extra.
     */
    void finishActivity(String action);
}
