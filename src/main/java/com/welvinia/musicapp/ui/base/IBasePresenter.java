/*
 * Presenter lifecycle: AddSongActivity attaches in onCreate and detaches in onDestroy.
 */
package com.welvinia.musicapp.ui.base;

public interface IBasePresenter<V extends IBaseView> {

    void onAttach(V mvpView);

    void onDetach();

}
