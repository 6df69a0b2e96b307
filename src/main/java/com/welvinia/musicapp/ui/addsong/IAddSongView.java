package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.ui.base.IBaseView;

/**
 * Outcomes the add-song screen reports, each shown as a message.
 */
public interface IAddSongView extends IBaseView {

    void errorEmptyData();

    void errorCopyright();

    void successAddSong();
}
