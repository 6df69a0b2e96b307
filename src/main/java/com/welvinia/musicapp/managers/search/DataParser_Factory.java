/*
 * Dagger factory for DataParser. create() returns one shared factory object, and get(),
 * provideInstance and newDataParser each build a new DataParser with its empty constructor.
 */
package com.welvinia.musicapp.managers.search;

import dagger.internal.Factory;

public final class DataParser_Factory implements Factory<DataParser> {
  private static final DataParser_Factory INSTANCE = new DataParser_Factory();

  @Override
  public DataParser get() {
    return provideInstance();
  }

  public static DataParser provideInstance() {
    return new DataParser();
  }

  public static DataParser_Factory create() {
    return INSTANCE;
  }

  public static DataParser newDataParser() {
    return new DataParser();
  }
}
