/*
 * Presenter contract for the splash screen, scoped per activity, driving ISplashView views.
 */
package com.welvinia.musicapp.ui.splash;

import com.welvinia.musicapp.activity.PerActivity;
import com.welvinia.musicapp.ui.base.IBasePresenter;

@PerActivity
public interface ISplashPresenter<V extends ISplashView> extends IBasePresenter<V> {
}
