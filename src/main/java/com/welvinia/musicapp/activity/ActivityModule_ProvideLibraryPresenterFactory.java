/*
 * Supplies ILibraryPresenter by resolving a LibraryPresenter from its Provider and passing it
 * through ActivityModule.provideLibraryPresenter. Control flows get(), provideInstance, proxy,
 * module; the proxy throws a NullPointerException with a fixed message if the module hands back
 * null.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.main.library.ILibraryPresenter;
import com.welvinia.musicapp.ui.main.library.ILibraryView;
import com.welvinia.musicapp.ui.main.library.LibraryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLibraryPresenterFactory
    implements Factory<ILibraryPresenter<ILibraryView>> {
  private final ActivityModule module;

  /**
   * Each get() asks this provider again, so whether callers share one presenter depends on its
   * binding.
   */
  private final Provider<LibraryPresenter<ILibraryView>> presenterProvider;

  public ActivityModule_ProvideLibraryPresenterFactory(
      ActivityModule module, Provider<LibraryPresenter<ILibraryView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILibraryPresenter<ILibraryView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ILibraryPresenter<ILibraryView> provideInstance(
      ActivityModule module, Provider<LibraryPresenter<ILibraryView>> presenterProvider) {
    return proxyProvideLibraryPresenter(module, presenterProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor would.
   */
  public static ActivityModule_ProvideLibraryPresenterFactory create(
      ActivityModule module, Provider<LibraryPresenter<ILibraryView>> presenterProvider) {
    return new ActivityModule_ProvideLibraryPresenterFactory(module, presenterProvider);
  }

  /**
   * Usable with a LibraryPresenter already in hand, bypassing the Provider; a null module result
   * still fails here.
   */
  public static ILibraryPresenter<ILibraryView> proxyProvideLibraryPresenter(
      ActivityModule instance, LibraryPresenter<ILibraryView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLibraryPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
