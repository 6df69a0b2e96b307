/*
 * Dagger factory for HomePresenter: get() builds a new presenter with the no-argument constructor,
 * then fills its analytics manager and user-experience fields from the providers through
 * HomePresenter_MembersInjector's static setters. create wraps the two providers, and
 * newHomePresenter returns a presenter with both fields unset.
 */
package com.welvinia.musicapp.ui.main.home;

import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory<V extends IHomeView> implements Factory<HomePresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<UserExperience> userExperienceProvider;

  public HomePresenter_Factory(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<UserExperience> userExperienceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userExperienceProvider = userExperienceProvider;
  }

  @Override
  public HomePresenter<V> get() {
    return provideInstance(analyticsManagerProvider, userExperienceProvider);
  }

  public static <V extends IHomeView> HomePresenter<V> provideInstance(
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<UserExperience> userExperienceProvider) {
    // Both fields are null until the two setter calls below, so the instance must not be used
    // before provideInstance returns.
    HomePresenter<V> instance = new HomePresenter<V>();
    HomePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    HomePresenter_MembersInjector.injectUserExperience(instance, userExperienceProvider.get());
    return instance;
  }

  public static <V extends IHomeView> HomePresenter_Factory<V> create(
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<UserExperience> userExperienceProvider) {
    return new HomePresenter_Factory<V>(analyticsManagerProvider, userExperienceProvider);
  }

  /**
   * With both fields null, setUp would fail on userExperience until they are injected.
   */
  public static <V extends IHomeView> HomePresenter<V> newHomePresenter() {
    return new HomePresenter<V>();
  }
}
