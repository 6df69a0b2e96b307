/*
 * Supplies UserExperience in two steps: the injected Provider builds an instance, and that
 * instance is passed to ApplicationModule.provideUserExperience, whose return value is what get()
 * hands out. The module method therefore decides the final object, while the Provider does the
 * construction.
 */
package com.welvinia.musicapp.app;

import com.welvinia.musicapp.base.UserExperience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserExperienceFactory
    implements Factory<UserExperience> {
  private final ApplicationModule module;

  /**
   * Called once per get(), so each get() obtains a fresh UserExperience unless the Provider itself
   * reuses one.
   */
  private final Provider<UserExperience> userExperienceProvider;

  public ApplicationModule_ProvideUserExperienceFactory(
      ApplicationModule module, Provider<UserExperience> userExperienceProvider) {
    this.module = module;
    this.userExperienceProvider = userExperienceProvider;
  }

  @Override
  public UserExperience get() {
    return provideInstance(module, userExperienceProvider);
  }

  public static UserExperience provideInstance(
      ApplicationModule module, Provider<UserExperience> userExperienceProvider) {
    return proxyProvideUserExperience(module, userExperienceProvider.get());
  }

  public static ApplicationModule_ProvideUserExperienceFactory create(
      ApplicationModule module, Provider<UserExperience> userExperienceProvider) {
    return new ApplicationModule_ProvideUserExperienceFactory(module, userExperienceProvider);
  }

  public static UserExperience proxyProvideUserExperience(
      ApplicationModule instance, UserExperience userExperience) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUserExperience(userExperience),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
