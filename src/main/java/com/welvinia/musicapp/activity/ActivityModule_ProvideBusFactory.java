/*
 * Produces the BusManager by chaining get(), provideInstance and proxyProvideBus down to
 * ActivityModule.provideBus, needing only the module.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.managers.bus.BusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBusFactory implements Factory<BusManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideBusFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BusManager get() {
    return provideInstance(module);
  }

  public static BusManager provideInstance(ActivityModule module) {
    return proxyProvideBus(module);
  }

  public static ActivityModule_ProvideBusFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBusFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the fixed message; any other
   * result passes through unchanged.
   */
  public static BusManager proxyProvideBus(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
