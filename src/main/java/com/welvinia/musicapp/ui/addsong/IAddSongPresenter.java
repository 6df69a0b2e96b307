package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.ui.base.IBasePresenter;

/**
 * Presenter contract for the add-song screen, plus two click hooks.
 */
public interface IAddSongPresenter<V extends IAddSongView> extends IBasePresenter<V> {


    void btnCloseClick();

    void btnSaveClick();

}
