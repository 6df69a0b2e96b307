/*
 * Fills SearchManager's injected fields apiManager and dataParser, either from the held providers
 * through injectMembers or directly through the static inject methods, which SearchManager_Factory
 * also calls. The fields are package-visible, so this class has to stay in the same package as
 * SearchManager.
 */
package com.welvinia.musicapp.managers.search;

import com.welvinia.musicapp.managers.api.IApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchManager_MembersInjector implements MembersInjector<SearchManager> {
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<IDataParser> dataParserProvider;

  public SearchManager_MembersInjector(
      Provider<IApiManager> apiManagerProvider, Provider<IDataParser> dataParserProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.dataParserProvider = dataParserProvider;
  }

  public static MembersInjector<SearchManager> create(
      Provider<IApiManager> apiManagerProvider, Provider<IDataParser> dataParserProvider) {
    return new SearchManager_MembersInjector(apiManagerProvider, dataParserProvider);
  }

  @Override
  public void injectMembers(SearchManager instance) {
    // Each call asks both providers again, so whether the objects are shared depends on the
    // providers.
    injectApiManager(instance, apiManagerProvider.get());
    injectDataParser(instance, dataParserProvider.get());
  }

  /**
   * Overwrites any existing value without a null check, so a null argument is stored as it is.
   */
  public static void injectApiManager(SearchManager instance, IApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectDataParser(SearchManager instance, IDataParser dataParser) {
    instance.dataParser = dataParser;
  }
}
