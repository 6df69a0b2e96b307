/*
 * Answers IMainPresenter requests by fetching a MainPresenter from the stored Provider and routing
 * it through ActivityModule.provideMainPresenter. get() delegates to provideInstance, which
 * delegates to the proxy, where a null return from the module raises a NullPointerException with a
 * fixed message.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.main.IMainPresenter;
import com.welvinia.musicapp.ui.main.IMainView;
import com.welvinia.musicapp.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<IMainPresenter<IMainView>> {
  private final ActivityModule module;

  /**
   * Called once for every get(); reuse of a presenter across calls depends on how this provider is
   * bound.
   */
  private final Provider<MainPresenter<IMainView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<IMainView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMainPresenter<IMainView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static IMainPresenter<IMainView> provideInstance(
      ActivityModule module, Provider<MainPresenter<IMainView>> presenterProvider) {
    return proxyProvideMainPresenter(module, presenterProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static method.
   */
  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module, Provider<MainPresenter<IMainView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller pass an existing MainPresenter directly; only null is rejected, anything else is
   * returned unchanged.
   */
  public static IMainPresenter<IMainView> proxyProvideMainPresenter(
      ActivityModule instance, MainPresenter<IMainView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMainPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
