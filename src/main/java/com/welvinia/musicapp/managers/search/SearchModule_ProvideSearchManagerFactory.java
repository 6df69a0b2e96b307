/*
 * Supplies ISearchManager by getting a SearchManager, with its fields already injected by
 * SearchManager_Factory, and passing it through SearchModule.provideSearchManager. get() calls
 * provideInstance, which calls proxyProvideSearchManager, so a new request to the provider happens
 * on every call. No instance is cached in this class.
 */
package com.welvinia.musicapp.managers.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchManagerFactory implements Factory<ISearchManager> {
  private final SearchModule module;

  private final Provider<SearchManager> searchManagerProvider;

  public SearchModule_ProvideSearchManagerFactory(
      SearchModule module, Provider<SearchManager> searchManagerProvider) {
    this.module = module;
    this.searchManagerProvider = searchManagerProvider;
  }

  @Override
  public ISearchManager get() {
    return provideInstance(module, searchManagerProvider);
  }

  public static ISearchManager provideInstance(
      SearchModule module, Provider<SearchManager> searchManagerProvider) {
    return proxyProvideSearchManager(module, searchManagerProvider.get());
  }

  public static SearchModule_ProvideSearchManagerFactory create(
      SearchModule module, Provider<SearchManager> searchManagerProvider) {
    return new SearchModule_ProvideSearchManagerFactory(module, searchManagerProvider);
  }

  public static ISearchManager proxyProvideSearchManager(
      SearchModule instance, SearchManager searchManager) {
    // A null from the module method throws here with this message instead of reaching callers.
    // provideSearchManager returns its argument, so the check fails only if the provider yields
    // null.
    return Preconditions.checkNotNull(
        instance.provideSearchManager(searchManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
