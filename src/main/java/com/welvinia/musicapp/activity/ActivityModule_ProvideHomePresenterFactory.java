/*
 * Resolves IHomePresenter requests: get() defers to provideInstance, which takes a HomePresenter
 * from the stored Provider and gives it to the proxy. The proxy calls
 * ActivityModule.provideHomePresenter and rejects a null result by throwing a NullPointerException
 * with a fixed message.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.main.home.HomePresenter;
import com.welvinia.musicapp.ui.main.home.IHomePresenter;
import com.welvinia.musicapp.ui.main.home.IHomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory
    implements Factory<IHomePresenter<IHomeView>> {
  private final ActivityModule module;

  /**
   * Read anew on each get(); the provider's binding decides whether repeated reads give the same
   * presenter.
   */
  private final Provider<HomePresenter<IHomeView>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(
      ActivityModule module, Provider<HomePresenter<IHomeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHomePresenter<IHomeView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static IHomePresenter<IHomeView> provideInstance(
      ActivityModule module, Provider<HomePresenter<IHomeView>> presenterProvider) {
    return proxyProvideHomePresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same module and provider.
   */
  public static ActivityModule_ProvideHomePresenterFactory create(
      ActivityModule module, Provider<HomePresenter<IHomeView>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Callers already holding a HomePresenter can use this directly, skipping the Provider lookup.
   */
  public static IHomePresenter<IHomeView> proxyProvideHomePresenter(
      ActivityModule instance, HomePresenter<IHomeView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
