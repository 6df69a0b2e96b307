/*
 * Supplies IStartAppManager to the injection graph: get() goes through provideInstance and the
 * proxy method to ApplicationModule.provideStartAppManager, and this class itself holds only the
 * module.
 */
package com.welvinia.musicapp.app;

import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStartAppManagerFactory
    implements Factory<IStartAppManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStartAppManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IStartAppManager get() {
    return provideInstance(module);
  }

  public static IStartAppManager provideInstance(ApplicationModule module) {
    return proxyProvideStartAppManager(module);
  }

  public static ApplicationModule_ProvideStartAppManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideStartAppManagerFactory(module);
  }

  public static IStartAppManager proxyProvideStartAppManager(ApplicationModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module returns null,
    // rather than handing a null manager to whatever injects it; nothing is cached, so each call
    // reaches the module.
    return Preconditions.checkNotNull(
        instance.provideStartAppManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
