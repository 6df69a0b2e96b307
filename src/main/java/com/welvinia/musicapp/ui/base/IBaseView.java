/*
 * What each screen offers presenters: messages by text or resource id, and network state.
 */
package com.welvinia.musicapp.ui.base;

public interface IBaseView {

    void showMessage(String message);

    void showMessage(int resId);

    boolean isNetworkConnected();
}
