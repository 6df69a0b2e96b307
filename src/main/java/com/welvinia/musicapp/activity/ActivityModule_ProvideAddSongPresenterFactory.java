/*
 * Lets Dagger obtain an IAddSongPresenter by pulling an AddSongPresenter from a Provider and
 * handing it to ActivityModule.provideAddSongPresenter. The call runs get(), then provideInstance,
 * then the proxy, which invokes the module and throws a NullPointerException with a fixed message
 * if the module returns null.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.addsong.AddSongPresenter;
import com.welvinia.musicapp.ui.addsong.IAddSongPresenter;
import com.welvinia.musicapp.ui.addsong.IAddSongView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddSongPresenterFactory
    implements Factory<IAddSongPresenter<IAddSongView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call; whether that yields a new presenter depends on the provider's own
   * binding.
   */
  private final Provider<AddSongPresenter<IAddSongView>> presenterProvider;

  public ActivityModule_ProvideAddSongPresenterFactory(
      ActivityModule module, Provider<AddSongPresenter<IAddSongView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAddSongPresenter<IAddSongView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static IAddSongPresenter<IAddSongView> provideInstance(
      ActivityModule module, Provider<AddSongPresenter<IAddSongView>> presenterProvider) {
    return proxyProvideAddSongPresenter(module, presenterProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same two arguments.
   */
  public static ActivityModule_ProvideAddSongPresenterFactory create(
      ActivityModule module, Provider<AddSongPresenter<IAddSongView>> presenterProvider) {
    return new ActivityModule_ProvideAddSongPresenterFactory(module, presenterProvider);
  }

  /**
   * The null check is the only step added to the module's result; a non-null presenter comes back
   * unchanged.
   */
  public static IAddSongPresenter<IAddSongView> proxyProvideAddSongPresenter(
      ActivityModule instance, AddSongPresenter<IAddSongView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddSongPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
