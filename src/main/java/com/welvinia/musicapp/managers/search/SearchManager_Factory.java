/*
 * Builds SearchManager for Dagger. It constructs the object with the empty constructor and then
 * fills its apiManager and dataParser fields from the two providers through
 * SearchManager_MembersInjector. Each get() yields a new instance with freshly requested
 * dependencies.
 */
package com.welvinia.musicapp.managers.search;

import com.welvinia.musicapp.managers.api.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchManager_Factory implements Factory<SearchManager> {
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<IDataParser> dataParserProvider;

  public SearchManager_Factory(
      Provider<IApiManager> apiManagerProvider, Provider<IDataParser> dataParserProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.dataParserProvider = dataParserProvider;
  }

  @Override
  public SearchManager get() {
    return provideInstance(apiManagerProvider, dataParserProvider);
  }

  public static SearchManager provideInstance(
      Provider<IApiManager> apiManagerProvider, Provider<IDataParser> dataParserProvider) {
    // The fields are set only after construction, so the constructor must not use apiManager or
    // dataParser; both are null until the two inject calls below.
    SearchManager instance = new SearchManager();
    SearchManager_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    SearchManager_MembersInjector.injectDataParser(instance, dataParserProvider.get());
    return instance;
  }

  public static SearchManager_Factory create(
      Provider<IApiManager> apiManagerProvider, Provider<IDataParser> dataParserProvider) {
    return new SearchManager_Factory(apiManagerProvider, dataParserProvider);
  }

  /**
   * Returns an instance with no dependencies set, so search throws on the null apiManager until
   * the fields are injected.
   */
  public static SearchManager newSearchManager() {
    return new SearchManager();
  }
}
