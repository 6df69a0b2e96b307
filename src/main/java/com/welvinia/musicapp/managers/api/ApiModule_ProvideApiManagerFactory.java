/*
 * Supplies IApiManager by passing an ApiManager from its provider to ApiModule.provideApiManager.
 * get, provideInstance and proxyProvideApiManager form one chain, and the last step rejects a null
 * result.
 */
package com.welvinia.musicapp.managers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory implements Factory<IApiManager> {
  private final ApiModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ApiModule_ProvideApiManagerFactory(
      ApiModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IApiManager get() {
    return provideInstance(module, apiManagerProvider);
  }

  public static IApiManager provideInstance(
      ApiModule module, Provider<ApiManager> apiManagerProvider) {
    // Each call asks the provider again; whether the same ApiManager comes back depends on the
    // provider's scope.
    return proxyProvideApiManager(module, apiManagerProvider.get());
  }

  public static ApiModule_ProvideApiManagerFactory create(
      ApiModule module, Provider<ApiManager> apiManagerProvider) {
    return new ApiModule_ProvideApiManagerFactory(module, apiManagerProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null, so
   * consumers never receive null.
   */
  public static IApiManager proxyProvideApiManager(ApiModule instance, ApiManager apiManager) {
    return Preconditions.checkNotNull(
        instance.provideApiManager(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
