/*
 * Builds SplashPresenter instances for Dagger. get delegates to provideInstance, which runs the
 * no-argument constructor and then fills userExperience through the members injector, so the
 * presenter is ready for onAttach, which calls appStarted on that field.
 */
package com.welvinia.musicapp.ui.splash;

import com.welvinia.musicapp.base.UserExperience;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends ISplashView> implements Factory<SplashPresenter<V>> {
  private final Provider<UserExperience> userExperienceProvider;

  public SplashPresenter_Factory(Provider<UserExperience> userExperienceProvider) {  
    this.userExperienceProvider = userExperienceProvider;
  }

  @Override
  public SplashPresenter<V> get() {  
    return provideInstance(userExperienceProvider);
  }

  public static <V extends ISplashView> SplashPresenter<V> provideInstance(Provider<UserExperience> userExperienceProvider) {    SplashPresenter<V> instance = new SplashPresenter<V>();
    // Field injection must follow construction because the constructor takes no UserExperience;
    // without it the field stays null.
    SplashPresenter_MembersInjector.injectUserExperience((SplashPresenter) instance, userExperienceProvider.get());
    return instance;
  }

  public static <V extends ISplashView> SplashPresenter_Factory<V> create(Provider<UserExperience> userExperienceProvider) {    return new SplashPresenter_Factory<V>(userExperienceProvider);
  }

  /**
   * Proxies {@link SplashPresenter#SplashPresenter()}.
   */
  public static <V extends ISplashView> SplashPresenter<V> newSplashPresenter() {  
    // Constructs without injection, so the caller must set userExperience before onAttach.
    return new SplashPresenter<V>();
  }
}
