/*
 * Resolves ISearchPresenter requests by pulling a SearchPresenter from its Provider and sending it
 * through ActivityModule.provideSearchPresenter. The chain is get(), provideInstance, then the
 * proxy, which invokes the module and throws a NullPointerException with a fixed message if that
 * returns null.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.main.search.ISearchPresenter;
import com.welvinia.musicapp.ui.main.search.ISearchView;
import com.welvinia.musicapp.ui.main.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory
    implements Factory<ISearchPresenter<ISearchView>> {
  private final ActivityModule module;

  /**
   * Asked again on each get(); any sharing of one presenter between calls comes from the
   * provider's binding.
   */
  private final Provider<SearchPresenter<ISearchView>> presenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(
      ActivityModule module, Provider<SearchPresenter<ISearchView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISearchPresenter<ISearchView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ISearchPresenter<ISearchView> provideInstance(
      ActivityModule module, Provider<SearchPresenter<ISearchView>> presenterProvider) {
    return proxyProvideSearchPresenter(module, presenterProvider.get());
  }

  /**
   * Creates the factory just as the constructor does.
   */
  public static ActivityModule_ProvideSearchPresenterFactory create(
      ActivityModule module, Provider<SearchPresenter<ISearchView>> presenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes a SearchPresenter directly, skipping the Provider; only a null module result is
   * rejected.
   */
  public static ISearchPresenter<ISearchView> proxyProvideSearchPresenter(
      ActivityModule instance, SearchPresenter<ISearchView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
