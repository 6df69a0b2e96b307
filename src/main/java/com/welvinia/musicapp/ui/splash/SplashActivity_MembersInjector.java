/*
 * Sets a SplashActivity's presenter field from a provider. create wraps the provider, and
 * injectMembers fetches one presenter per call and passes it to the static injectPresenter, which
 * assigns it directly.
 */
package com.welvinia.musicapp.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter<ISplashView>> presenterProvider;

  public SplashActivity_MembersInjector(Provider<ISplashPresenter<ISplashView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashPresenter<ISplashView>> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the provider anew, so whether activities share a presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SplashActivity instance, ISplashPresenter<ISplashView> presenter) {
    instance.presenter = presenter;
  }
}
