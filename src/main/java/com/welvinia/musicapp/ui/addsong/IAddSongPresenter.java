package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.ui.base.IBasePresenter;

/**
 * Presenter contract for the add-song screen, plus two click hooks.
 */
public interface IAddSongPresenter<V extends IAddSongView> extends IBasePresenter<V> {


    void btnCloseClick();

    void btnSaveClick();

    /**
     * Saves the song into the library, as a search result with these three fields.
     */
    void saveSong(String song, String singer, String downloadUrl);

}
