/*
 * Builds UserExperience objects: provideInstance runs the no-argument constructor, then sets the
 * SharedPrefHelper field from the Provider through UserExperience_MembersInjector.
 */
package com.welvinia.musicapp.base;

import com.welvinia.musicapp.helpers.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserExperience_Factory implements Factory<UserExperience> {
  private final Provider<SharedPrefHelper> mSharedPrefHelperProvider;

  public UserExperience_Factory(Provider<SharedPrefHelper> mSharedPrefHelperProvider) {
    this.mSharedPrefHelperProvider = mSharedPrefHelperProvider;
  }

  @Override
  public UserExperience get() {
    return provideInstance(mSharedPrefHelperProvider);
  }

  public static UserExperience provideInstance(Provider<SharedPrefHelper> mSharedPrefHelperProvider) {
    UserExperience instance = new UserExperience();
    // Field injection happens after construction, so the constructor must not touch
    // mSharedPrefHelper; each call fetches a helper from the Provider anew.
    UserExperience_MembersInjector.injectMSharedPrefHelper(instance, mSharedPrefHelperProvider.get());
    return instance;
  }

  public static UserExperience_Factory create(
      Provider<SharedPrefHelper> mSharedPrefHelperProvider) {
    return new UserExperience_Factory(mSharedPrefHelperProvider);
  }

  public static UserExperience newUserExperience() {
    // Returns an instance whose helper field is still null; it needs injecting before appStarted
    // or getAppStartCount is called.
    return new UserExperience();
  }
}
