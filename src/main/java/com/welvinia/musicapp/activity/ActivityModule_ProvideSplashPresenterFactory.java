/*
 * Answers ISplashPresenter requests: get() hands the stored module and Provider to
 * provideInstance, which fetches a SplashPresenter and gives it to the proxy. The proxy runs
 * ActivityModule.provideSplashPresenter and turns a null return into a NullPointerException with a
 * fixed message.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.splash.ISplashPresenter;
import com.welvinia.musicapp.ui.splash.ISplashView;
import com.welvinia.musicapp.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<ISplashPresenter<ISplashView>> {
  private final ActivityModule module;

  /**
   * Looked up once per get(); whether that returns one shared presenter depends on how this
   * provider is bound.
   */
  private final Provider<SplashPresenter<ISplashView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISplashPresenter<ISplashView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ISplashPresenter<ISplashView> provideInstance(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> presenterProvider) {
    return proxyProvideSplashPresenter(module, presenterProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same two arguments.
   */
  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * Accepts an already built SplashPresenter directly, bypassing the Provider; a non-null module
   * result is returned unchanged.
   */
  public static ISplashPresenter<ISplashView> proxyProvideSplashPresenter(
      ActivityModule instance, SplashPresenter<ISplashView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
