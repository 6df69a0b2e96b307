/*
 * Dagger members injector that fills the analytics manager and user-experience fields of an
 * existing HomePresenter. injectMembers takes one value from each stored provider and passes it to
 * the matching static setter, which writes the package-private field directly.
 * HomePresenter_Factory uses the same setters after construction.
 */
package com.welvinia.musicapp.ui.main.home;

import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector<V extends IHomeView> implements MembersInjector<HomePresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<UserExperience> userExperienceProvider;

  public HomePresenter_MembersInjector(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<UserExperience> userExperienceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userExperienceProvider = userExperienceProvider;
  }

  public static <V extends IHomeView> MembersInjector<HomePresenter<V>> create(
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<UserExperience> userExperienceProvider) {
    return new HomePresenter_MembersInjector<V>(analyticsManagerProvider, userExperienceProvider);
  }

  @Override
  public void injectMembers(HomePresenter<V> instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Calling injectMembers again replaces both fields with whatever the providers return then.
    injectUserExperience(instance, userExperienceProvider.get());
  }

  public static <V extends IHomeView> void injectAnalyticsManager(HomePresenter<V> instance,
      IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static <V extends IHomeView> void injectUserExperience(HomePresenter<V> instance,
      UserExperience userExperience) {
    // This must be set before setUp, which reads the app start count from it.
    instance.userExperience = userExperience;
  }
}
