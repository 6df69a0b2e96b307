/*
 * Supplies DataManager to Dagger; the factory holds no state, so one shared factory instance
 * serves every request and each call builds a new DataManager.
 */
package com.welvinia.musicapp.managers.data;

import dagger.internal.Factory;

public final class DataManager_Factory implements Factory<DataManager> {
  private static final DataManager_Factory INSTANCE = new DataManager_Factory();

  @Override
  public DataManager get() {
    return provideInstance();
  }

  public static DataManager provideInstance() {
    return new DataManager();
  }

  public static DataManager_Factory create() {
    return INSTANCE;
  }

  public static DataManager newDataManager() {
    return new DataManager();
  }
}
