/*
 * Produces IAnalyticsManager values by calling ActivityModule.provideAnalyticsManager through
 * get(), provideInstance and the proxy in turn, needing no input but the module.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAnalyticsManagerFactory
    implements Factory<IAnalyticsManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideAnalyticsManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public IAnalyticsManager get() {
    return provideInstance(module);
  }

  public static IAnalyticsManager provideInstance(ActivityModule module) {
    return proxyProvideAnalyticsManager(module);
  }

  public static ActivityModule_ProvideAnalyticsManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAnalyticsManagerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message; otherwise each
   * get() returns the new FirebaseAnalyticsManager that one call of that method creates.
   */
  public static IAnalyticsManager proxyProvideAnalyticsManager(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
