/*
 * Splash view contract; the presenter calls openMainActivity to leave the splash.
 */
package com.welvinia.musicapp.ui.splash;

import com.welvinia.musicapp.ui.base.IBaseView;

public interface ISplashView extends IBaseView {
    public void openMainActivity();
}
