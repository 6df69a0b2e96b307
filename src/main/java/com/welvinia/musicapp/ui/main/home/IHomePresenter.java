/*
 * Home-screen presenter contract: one setup call plus four button-click handlers.
 */
package com.welvinia.musicapp.ui.main.home;

import com.welvinia.musicapp.ui.base.IBasePresenter;

public interface IHomePresenter<V extends IHomeView> extends IBasePresenter<V> {
    void setUp();
    void ivMenuOnClick();
    void rateAppOnClick();
    void addSongOnClick();
    void shareAppOnClick();
}
