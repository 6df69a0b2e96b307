/*
 * Dagger factory that produces IDataManager by calling provideDataManager on the DataModule it
 * holds.
 */
package com.welvinia.musicapp.managers.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataManagerFactory implements Factory<IDataManager> {
  private final DataModule module;

  public DataModule_ProvideDataManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public IDataManager get() {
    return provideInstance(module);
  }

  public static IDataManager provideInstance(DataModule module) {
    return proxyProvideDataManager(module);
  }

  public static DataModule_ProvideDataManagerFactory create(DataModule module) {
    return new DataModule_ProvideDataManagerFactory(module);
  }

  public static IDataManager proxyProvideDataManager(DataModule instance) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, so null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
