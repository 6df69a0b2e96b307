/*
 * Produces PermissionHelper values by running get(), provideInstance and the proxy down to
 * ActivityModule.providePermissionHelper, with the module as its sole input.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.helpers.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePermissionHelperFactory
    implements Factory<PermissionHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvidePermissionHelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionHelper get() {
    return provideInstance(module);
  }

  public static PermissionHelper provideInstance(ActivityModule module) {
    return proxyProvidePermissionHelper(module);
  }

  public static ActivityModule_ProvidePermissionHelperFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePermissionHelperFactory(module);
  }

  /**
   * Because the module method builds a new helper on each run, every get() here yields a fresh
   * PermissionHelper; a null would instead raise a NullPointerException with the fixed message.
   */
  public static PermissionHelper proxyProvidePermissionHelper(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissionHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
