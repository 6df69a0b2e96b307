/*
 * Sets the SharedPrefHelper field of an existing UserExperience, either from the stored Provider
 * via injectMembers or from a given helper via the static method that UserExperience_Factory also
 * uses.
 */
package com.welvinia.musicapp.base;

import com.welvinia.musicapp.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserExperience_MembersInjector implements MembersInjector<UserExperience> {
  private final Provider<SharedPrefHelper> mSharedPrefHelperProvider;

  public UserExperience_MembersInjector(Provider<SharedPrefHelper> mSharedPrefHelperProvider) {
    this.mSharedPrefHelperProvider = mSharedPrefHelperProvider;
  }

  public static MembersInjector<UserExperience> create(
      Provider<SharedPrefHelper> mSharedPrefHelperProvider) {
    return new UserExperience_MembersInjector(mSharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(UserExperience instance) {
    injectMSharedPrefHelper(instance, mSharedPrefHelperProvider.get());
  }

  public static void injectMSharedPrefHelper(UserExperience instance,
      SharedPrefHelper mSharedPrefHelper) {
    // Direct assignment relies on the field being package-private and this class sitting in the
    // same package; a null helper is stored as is.
    instance.mSharedPrefHelper = mSharedPrefHelper;
  }
}
