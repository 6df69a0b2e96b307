/*
 * Dagger component that wires ApplicationModule into the app's graph. The builder takes the
 * module, and initialize wraps the two @Singleton factories in DoubleCheck. The accessors then
 * either read those cached providers or call the module directly. Application and Context are not
 * cached: each call goes back to the module and is checked for null. inject(MvpApp) takes its
 * IStartAppManager from the same cached provider, so the app and any caller of startAppManager()
 * share one instance.
 */
package com.welvinia.musicapp.app;

import android.app.Application;
import android.content.Context;

import com.welvinia.musicapp.helpers.SharedPrefHelper;
import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide object graph. The @Singleton bindings are wrapped in DoubleCheck, so each is built once
 * per instance of this class.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Kept so the unscoped application() and context() can call the module again on every request.
   */
  private ApplicationModule applicationModule;

  private Provider<IStartAppManager> provideStartAppManagerProvider;

  private Provider<SharedPrefHelper> provideSharedPrefHelperProvider;

  private DaggerIApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    // DoubleCheck makes the first get() build the manager, and later calls to get() return that
    // same instance for the life of this component.
    this.provideStartAppManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideStartAppManagerFactory.create(builder.applicationModule));
    this.provideSharedPrefHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPrefHelperFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(MvpApp mvpApp) {
    injectMvpApp(mvpApp);
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        applicationModule.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IStartAppManager startAppManager() {
    return provideStartAppManagerProvider.get();
  }

  @Override
  public SharedPrefHelper sharedPrefHelper() {
    return provideSharedPrefHelperProvider.get();
  }

  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationModule.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only member set on MvpApp is its IStartAppManager, and it is the same cached instance that
   * startAppManager() returns.
   */
  private MvpApp injectMvpApp(MvpApp instance) {
    MvpApp_MembersInjector.injectStartAppManager(instance, provideStartAppManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when the module was never set: it has no default, since it
     * wraps the Application.
     */
    public IApplicationComponent build() {
      // The module has no default because it must wrap the Application, so a builder that was
      // never given one fails here. The setter separately rejects null through checkNotNull.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
