/*
 * Supplies IDataParser by getting a DataParser from its provider and passing it through
 * SearchModule.provideDataParser. get() calls the static provideInstance, which calls
 * proxyProvideDataParser, so the provider and the module method run on every call. The class keeps
 * only the module and the provider.
 */
package com.welvinia.musicapp.managers.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideDataParserFactory implements Factory<IDataParser> {
  private final SearchModule module;

  private final Provider<DataParser> dataParserProvider;

  public SearchModule_ProvideDataParserFactory(
      SearchModule module, Provider<DataParser> dataParserProvider) {
    this.module = module;
    this.dataParserProvider = dataParserProvider;
  }

  @Override
  public IDataParser get() {
    return provideInstance(module, dataParserProvider);
  }

  public static IDataParser provideInstance(
      SearchModule module, Provider<DataParser> dataParserProvider) {
    return proxyProvideDataParser(module, dataParserProvider.get());
  }

  public static SearchModule_ProvideDataParserFactory create(
      SearchModule module, Provider<DataParser> dataParserProvider) {
    return new SearchModule_ProvideDataParserFactory(module, dataParserProvider);
  }

  public static IDataParser proxyProvideDataParser(SearchModule instance, DataParser dataParser) {
    // A null from the module method throws here with this message. provideDataParser returns its
    // argument, so the check fails only if the provider yields null.
    return Preconditions.checkNotNull(
        instance.provideDataParser(dataParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
