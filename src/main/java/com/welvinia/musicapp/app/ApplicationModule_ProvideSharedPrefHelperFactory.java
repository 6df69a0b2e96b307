/*
 * Supplies SharedPrefHelper to the injection graph by asking ApplicationModule for it: get()
 * passes through provideInstance to the proxy method, which calls the module's provider method.
 */
package com.welvinia.musicapp.app;

import com.welvinia.musicapp.helpers.SharedPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPrefHelperFactory
    implements Factory<SharedPrefHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPrefHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefHelper get() {
    return provideInstance(module);
  }

  public static SharedPrefHelper provideInstance(ApplicationModule module) {
    return proxyProvideSharedPrefHelper(module);
  }

  public static ApplicationModule_ProvideSharedPrefHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPrefHelperFactory(module);
  }

  public static SharedPrefHelper proxyProvideSharedPrefHelper(ApplicationModule instance) {
    // A null from the module is turned into a NullPointerException carrying this message; each
    // call asks the module again, since this class keeps no instance of its own.
    return Preconditions.checkNotNull(
        instance.provideSharedPrefHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
