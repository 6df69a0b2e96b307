/*
 * Fills the userExperience field of an existing SplashPresenter. injectMembers pulls one value
 * from the provider per call, and the static injectUserExperience assigns it; the factory also
 * calls injectUserExperience right after construction.
 */
package com.welvinia.musicapp.ui.splash;

import com.welvinia.musicapp.base.UserExperience;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector<V extends ISplashView> implements MembersInjector<SplashPresenter<V>> {
  private final Provider<UserExperience> userExperienceProvider;

  public SplashPresenter_MembersInjector(Provider<UserExperience> userExperienceProvider) {  
    this.userExperienceProvider = userExperienceProvider;
  }

  public static <V extends ISplashView> MembersInjector<SplashPresenter<V>> create(Provider<UserExperience> userExperienceProvider) {    return new SplashPresenter_MembersInjector<V>(userExperienceProvider);
  }

  @Override
  public void injectMembers(SplashPresenter<V> instance) {  
    injectUserExperience(instance, userExperienceProvider.get());
  }

  public static <V extends ISplashView> void injectUserExperience(SplashPresenter<V> instance, UserExperience userExperience) {
    // This assignment compiles only because the field is package-private and this class sits in
    // the presenter's package.
    instance.userExperience = userExperience;
  }
}
