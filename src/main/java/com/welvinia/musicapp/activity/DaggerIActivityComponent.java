/*
 * Builds the object graph for activities and fragments, and fills the presenter field of each
 * activity or fragment passed to an inject method. The Builder collects the modules and the
 * application component, and the constructor runs initialize once to wire the providers. Providers
 * wrapped in DoubleCheck create their object on the first get() and return that same object
 * afterwards, so every injection through one component shares it. Home, Search and Library
 * presenters are instead built anew on every inject call by paired get…/inject… helpers, which
 * pull shared managers from the cached providers. Objects owned by the application are fetched
 * from IApplicationComponent on demand, and a null from it fails with a NullPointerException.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.app.IApplicationComponent;
import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.base.UserExperience_Factory;
import com.welvinia.musicapp.base.UserExperience_MembersInjector;
import com.welvinia.musicapp.helpers.SharedPrefHelper;
import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.api.ApiManager_Factory;
import com.welvinia.musicapp.managers.api.ApiModule;
import com.welvinia.musicapp.managers.api.ApiModule_ProvideApiManagerFactory;
import com.welvinia.musicapp.managers.api.ApiModule_ProvideOkHttpClientFactory;
import com.welvinia.musicapp.managers.api.IApiManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.DataModule;
import com.welvinia.musicapp.managers.data.DataModule_ProvideDataManagerFactory;
import com.welvinia.musicapp.managers.download.DownloadManager_Factory;
import com.welvinia.musicapp.managers.download.DownloadModule;
import com.welvinia.musicapp.managers.download.DownloadModule_ProvideDownloadManagerFactory;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.managers.media.MediaManager_Factory;
import com.welvinia.musicapp.managers.media.MediaModule;
import com.welvinia.musicapp.managers.media.MediaModule_ProvideMediaManagerFactory;
import com.welvinia.musicapp.managers.search.DataParser_Factory;
import com.welvinia.musicapp.managers.search.IDataParser;
import com.welvinia.musicapp.managers.search.ISearchManager;
import com.welvinia.musicapp.managers.search.SearchManager_Factory;
import com.welvinia.musicapp.managers.search.SearchModule;
import com.welvinia.musicapp.managers.search.SearchModule_ProvideDataParserFactory;
import com.welvinia.musicapp.managers.search.SearchModule_ProvideSearchManagerFactory;
import com.welvinia.musicapp.ui.addsong.AddSongActivity;
import com.welvinia.musicapp.ui.addsong.AddSongActivity_MembersInjector;
import com.welvinia.musicapp.ui.addsong.AddSongPresenter_Factory;
import com.welvinia.musicapp.ui.addsong.IAddSongPresenter;
import com.welvinia.musicapp.ui.addsong.IAddSongView;
import com.welvinia.musicapp.ui.main.IMainPresenter;
import com.welvinia.musicapp.ui.main.IMainView;
import com.welvinia.musicapp.ui.main.MainActivity;
import com.welvinia.musicapp.ui.main.MainActivity_MembersInjector;
import com.welvinia.musicapp.ui.main.MainPresenter_Factory;
import com.welvinia.musicapp.ui.main.home.HomeFragment;
import com.welvinia.musicapp.ui.main.home.HomeFragment_MembersInjector;
import com.welvinia.musicapp.ui.main.home.HomePresenter;
import com.welvinia.musicapp.ui.main.home.HomePresenter_Factory;
import com.welvinia.musicapp.ui.main.home.HomePresenter_MembersInjector;
import com.welvinia.musicapp.ui.main.home.IHomePresenter;
import com.welvinia.musicapp.ui.main.home.IHomeView;
import com.welvinia.musicapp.ui.main.library.ILibraryPresenter;
import com.welvinia.musicapp.ui.main.library.ILibraryView;
import com.welvinia.musicapp.ui.main.library.LibraryFragment;
import com.welvinia.musicapp.ui.main.library.LibraryFragment_MembersInjector;
import com.welvinia.musicapp.ui.main.library.LibraryPresenter;
import com.welvinia.musicapp.ui.main.library.LibraryPresenter_Factory;
import com.welvinia.musicapp.ui.main.library.LibraryPresenter_MembersInjector;
import com.welvinia.musicapp.ui.main.library.dialog.ILibraryDialogPresenter;
import com.welvinia.musicapp.ui.main.library.dialog.ILibraryDialogView;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogActivity;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogActivity_MembersInjector;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogPresenter_Factory;
import com.welvinia.musicapp.ui.main.search.ISearchPresenter;
import com.welvinia.musicapp.ui.main.search.ISearchView;
import com.welvinia.musicapp.ui.main.search.SearchFragment;
import com.welvinia.musicapp.ui.main.search.SearchFragment_MembersInjector;
import com.welvinia.musicapp.ui.main.search.SearchPresenter;
import com.welvinia.musicapp.ui.main.search.SearchPresenter_Factory;
import com.welvinia.musicapp.ui.main.search.SearchPresenter_MembersInjector;
import com.welvinia.musicapp.ui.main.search.dialog.ISearchDialogPresenter;
import com.welvinia.musicapp.ui.main.search.dialog.ISearchDialogView;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogActivity;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogActivity_MembersInjector;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogPresenter_Factory;
import com.welvinia.musicapp.ui.splash.ISplashPresenter;
import com.welvinia.musicapp.ui.splash.ISplashView;
import com.welvinia.musicapp.ui.splash.SplashActivity;
import com.welvinia.musicapp.ui.splash.SplashActivity_MembersInjector;
import com.welvinia.musicapp.ui.splash.SplashPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerIActivityComponent implements IActivityComponent {
  /**
   * Cached per component: the same BusManager goes to MainPresenter and to every Search and
   * Library presenter injected through this component.
   */
  private Provider<BusManager> provideBusProvider;

  /**
   * Cached per component and shared by the main, add-song, dialog, home, search and library
   * presenters.
   */
  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Not cached here: each get() asks the application component again, so reuse depends on what
   * IApplicationComponent returns.
   */
  private StartAppManagerProvider startAppManagerProvider;

  /**
   * Unscoped MainPresenter factory, read only by provideMainPresenterProvider, whose DoubleCheck
   * wrapper limits it to at most one MainPresenter per component.
   */
  private MainPresenter_Factory mainPresenterProvider;

  private Provider<IMainPresenter<IMainView>> provideMainPresenterProvider;

  private SharedPrefHelperProvider sharedPrefHelperProvider;

  /**
   * Feeds only the splash presenter factory; a home presenter gets its UserExperience from
   * getUserExperience instead.
   */
  private UserExperience_Factory userExperienceProvider;

  private SplashPresenter_Factory splashPresenterProvider;

  private Provider<ISplashPresenter<ISplashView>> provideSplashPresenterProvider;

  private AddSongPresenter_Factory addSongPresenterProvider;

  private Provider<IAddSongPresenter<IAddSongView>> provideAddSongPresenterProvider;

  private SearchDialogPresenter_Factory searchDialogPresenterProvider;

  private Provider<ISearchDialogPresenter<ISearchDialogView>> provideSearchDialogPresenterProvider;

  private LibraryDialogPresenter_Factory libraryDialogPresenterProvider;

  private Provider<ILibraryDialogPresenter<ILibraryDialogView>> provideLibraryDialogPresenterProvider;

  private Provider<IMediaManager> provideMediaManagerProvider;

  /**
   * Kept after initialize because the uncached presenter helpers and the permission-helper call
   * use the module on every injection.
   */
  private ActivityModule activityModule;

  /**
   * Read by injectUserExperience, which fetches SharedPrefHelper each time a home presenter is
   * built.
   */
  private IApplicationComponent iApplicationComponent;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The same unscoped factory backs both the cached IApiManager provider and the DownloadManager
   * factory.
   */
  private ApiManager_Factory apiManagerProvider;

  private Provider<IApiManager> provideApiManagerProvider;

  private Provider<IDataParser> provideDataParserProvider;

  private SearchManager_Factory searchManagerProvider;

  private Provider<ISearchManager> provideSearchManagerProvider;

  private DataModule dataModule;

  private DownloadManager_Factory downloadManagerProvider;

  private Provider<IDownloadManager> provideDownloadManagerProvider;

  /**
   * Reached only through Builder.build, so both required inputs are non-null and every optional
   * module has a default by this point.
   */
  private DaggerIActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new UserExperience on each call and sets its shared-preference helper before returning
   * it.
   */
  @SuppressWarnings("unchecked")
  private UserExperience getUserExperience() {
    return injectUserExperience(UserExperience_Factory.newUserExperience());
  }

  /**
   * No caching: each HomeFragment injection gets its own fully injected HomePresenter.
   */
  @SuppressWarnings("unchecked")
  private HomePresenter<IHomeView> getHomePresenterOfIHomeView() {
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
  }

  /**
   * Passes the fresh concrete presenter through the ActivityModule provide method and returns the
   * result under the interface type.
   */
  @SuppressWarnings("unchecked")
  private IHomePresenter<IHomeView> getIHomePresenterOfIHomeView() {
    return ActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(
        activityModule, getHomePresenterOfIHomeView());
  }

  /**
   * Builds a new SearchPresenter per call, including a new DataManager from the data module.
   */
  @SuppressWarnings("unchecked")
  private SearchPresenter<ISearchView> getSearchPresenterOfISearchView() {
    return injectSearchPresenter(SearchPresenter_Factory.newSearchPresenter());
  }

  @SuppressWarnings("unchecked")
  private ISearchPresenter<ISearchView> getISearchPresenterOfISearchView() {
    return ActivityModule_ProvideSearchPresenterFactory.proxyProvideSearchPresenter(
        activityModule, getSearchPresenterOfISearchView());
  }

  /**
   * Builds a new LibraryPresenter per call, with a new DataManager and permission helper.
   */
  @SuppressWarnings("unchecked")
  private LibraryPresenter<ILibraryView> getLibraryPresenterOfILibraryView() {
    return injectLibraryPresenter(LibraryPresenter_Factory.newLibraryPresenter());
  }

  @SuppressWarnings("unchecked")
  private ILibraryPresenter<ILibraryView> getILibraryPresenterOfILibraryView() {
    return ActivityModule_ProvideLibraryPresenterFactory.proxyProvideLibraryPresenter(
        activityModule, getLibraryPresenterOfILibraryView());
  }

  /**
   * Order matters: each factory captures the provider fields it is given at create time, so a
   * provider must be assigned before any factory that takes it; if the bus line came after the
   * main presenter factory, that factory would hold null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the main, search and library presenters all take this cached media
    // manager.
    this.provideMediaManagerProvider =
        DoubleCheck.provider(
            MediaModule_ProvideMediaManagerFactory.create(
                builder.mediaModule, MediaManager_Factory.create()));

    this.provideBusProvider =
        DoubleCheck.provider(ActivityModule_ProvideBusFactory.create(builder.activityModule));

    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAnalyticsManagerFactory.create(builder.activityModule));

    // Wraps the application component so the main presenter factory can ask it for
    // IStartAppManager lazily.
    this.startAppManagerProvider =
        new StartAppManagerProvider(builder.iApplicationComponent);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            provideMediaManagerProvider,
            provideBusProvider,
            provideAnalyticsManagerProvider,
            startAppManagerProvider);

    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));

    // Like the StartApp wrapper, this delegates every get() to the application component.
    this.sharedPrefHelperProvider =
        new SharedPrefHelperProvider(builder.iApplicationComponent);

    // Each get() of this factory creates a UserExperience with a helper freshly asked of the
    // application component.
    this.userExperienceProvider = UserExperience_Factory.create(sharedPrefHelperProvider);

    this.splashPresenterProvider = SplashPresenter_Factory.create(userExperienceProvider);

    // Cached, so only the first SplashActivity injected through this component triggers a splash
    // presenter and its UserExperience; later ones reuse both.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));

    // Unscoped like the data manager binding itself: each presenter built gets a new DataManager.
    this.addSongPresenterProvider =
        AddSongPresenter_Factory.create(
            provideAnalyticsManagerProvider,
            DataModule_ProvideDataManagerFactory.create(builder.dataModule));

    // Because this wrapper caches, the DataManager from the unscoped data factory is fixed when
    // the first AddSongActivity is injected and reused after that.
    this.provideAddSongPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddSongPresenterFactory.create(
                builder.activityModule, addSongPresenterProvider));

    // Dialog presenters need only the analytics manager, so they can be wired this early.
    this.searchDialogPresenterProvider =
        SearchDialogPresenter_Factory.create(provideAnalyticsManagerProvider);

    this.provideSearchDialogPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDialogPresenterFactory.create(
                builder.activityModule, searchDialogPresenterProvider));

    this.libraryDialogPresenterProvider =
        LibraryDialogPresenter_Factory.create(provideAnalyticsManagerProvider);

    this.provideLibraryDialogPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLibraryDialogPresenterFactory.create(
                builder.activityModule, libraryDialogPresenterProvider));

    // Copied after the factories above because only the on-demand helpers and injectors read these
    // fields, not initialize itself.
    this.activityModule = builder.activityModule;
    this.iApplicationComponent = builder.iApplicationComponent;

    // One OkHttpClient per component, created on the first ApiManager construction.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));

    // Must follow the OkHttpClient provider, which this factory captures.
    this.apiManagerProvider = ApiManager_Factory.create(provideOkHttpClientProvider);

    this.provideApiManagerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiManagerFactory.create(
                builder.apiModule, apiManagerProvider));

    // The data parser is cached, so every SearchManager built here shares one parser.
    this.provideDataParserProvider =
        DoubleCheck.provider(
            SearchModule_ProvideDataParserFactory.create(
                builder.searchModule, DataParser_Factory.create()));

    // Needs both the API manager and parser providers set above.
    this.searchManagerProvider =
        SearchManager_Factory.create(provideApiManagerProvider, provideDataParserProvider);

    this.provideSearchManagerProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchManagerFactory.create(
                builder.searchModule, searchManagerProvider));

    // No cached provider is made for the data manager; proxyProvideDataManager is called on each
    // Search or Library presenter injection.
    this.dataModule = builder.dataModule;

    // Takes the unscoped ApiManager factory directly, not the cached provideApiManagerProvider.
    this.downloadManagerProvider = DownloadManager_Factory.create(apiManagerProvider);

    // Cached, so the search and library presenters of one component share a single download
    // manager.
    this.provideDownloadManagerProvider =
        DoubleCheck.provider(
            DownloadModule_ProvideDownloadManagerFactory.create(
                builder.downloadModule, downloadManagerProvider));
  }

  /**
   * Each public inject overload delegates to a private injector that returns the same instance
   * after filling it.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(AddSongActivity addSongActivity) {
    injectAddSongActivity(addSongActivity);
  }

  @Override
  public void inject(SearchDialogActivity searchDialogActivity) {
    injectSearchDialogActivity(searchDialogActivity);
  }

  @Override
  public void inject(LibraryDialogActivity libraryDialogActivity) {
    injectLibraryDialogActivity(libraryDialogActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(LibraryFragment libraryFragment) {
    injectLibraryFragment(libraryFragment);
  }

  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter comes from a cached provider, so a second MainActivity injected through the
    // same component receives the same presenter object.
    MainActivity_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AddSongActivity injectAddSongActivity(AddSongActivity instance) {
    AddSongActivity_MembersInjector.injectPresenter(
        instance, provideAddSongPresenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SearchDialogActivity injectSearchDialogActivity(SearchDialogActivity instance) {
    SearchDialogActivity_MembersInjector.injectPresenter(
        instance, provideSearchDialogPresenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LibraryDialogActivity injectLibraryDialogActivity(LibraryDialogActivity instance) {
    LibraryDialogActivity_MembersInjector.injectPresenter(
        instance, provideLibraryDialogPresenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private UserExperience injectUserExperience(UserExperience instance) {
    // The application component's helper is checked on each call; a null result throws a
    // NullPointerException carrying this message.
    UserExperience_MembersInjector.injectMSharedPrefHelper(
        instance, Preconditions.checkNotNull(
            iApplicationComponent.sharedPrefHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HomePresenter<IHomeView> injectHomePresenter(HomePresenter<IHomeView> instance) {
    // Analytics comes from the shared cache, while the UserExperience is built new for this
    // presenter.
    HomePresenter_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    HomePresenter_MembersInjector.injectUserExperience(instance, getUserExperience());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Building happens here, at injection time, so every call replaces the fragment's presenter
    // with a fresh one.
    HomeFragment_MembersInjector.injectPresenter(instance, getIHomePresenterOfIHomeView());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SearchPresenter<ISearchView> injectSearchPresenter(SearchPresenter<ISearchView> instance) {
    // Search, download, media, bus and analytics are cached and shared; only the DataManager is
    // created per injection.
    SearchPresenter_MembersInjector.injectSearchManager(
        instance, provideSearchManagerProvider.get());
    // proxyProvideDataManager calls the data module directly each time, giving this presenter its
    // own DataManager.
    SearchPresenter_MembersInjector.injectDataManager(
        instance, DataModule_ProvideDataManagerFactory.proxyProvideDataManager(dataModule));
    SearchPresenter_MembersInjector.injectDownloadManager(
        instance, provideDownloadManagerProvider.get());
    SearchPresenter_MembersInjector.injectMediaManager(instance, provideMediaManagerProvider.get());
    SearchPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    SearchPresenter_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // Each SearchFragment injection builds a fresh presenter chain through the two helpers above.
    SearchFragment_MembersInjector.injectPresenter(instance, getISearchPresenterOfISearchView());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LibraryPresenter<ILibraryView> injectLibraryPresenter(LibraryPresenter<ILibraryView> instance) {
    // As with the search presenter, a new DataManager per injection, while the other managers are
    // shared.
    LibraryPresenter_MembersInjector.injectDataManager(
        instance, DataModule_ProvideDataManagerFactory.proxyProvideDataManager(dataModule));
    LibraryPresenter_MembersInjector.injectDownloadManager(
        instance, provideDownloadManagerProvider.get());
    LibraryPresenter_MembersInjector.injectMediaManager(
        instance, provideMediaManagerProvider.get());
    LibraryPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    LibraryPresenter_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    // The permission helper is also obtained from the module on every injection, with no caching.
    LibraryPresenter_MembersInjector.injectPermissionHelper(
        instance, ActivityModule_ProvidePermissionHelperFactory
            .proxyProvidePermissionHelper(activityModule));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
    // Each LibraryFragment injection builds its own presenter.
    LibraryFragment_MembersInjector.injectPresenter(instance, getILibraryPresenterOfILibraryView());
    return instance;
  }

  /**
   * Collects the inputs for one component; each setter rejects null at once, and build checks
   * required inputs.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SearchModule searchModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private DownloadModule downloadModule;

    private MediaModule mediaModule;

    private IApplicationComponent iApplicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule and IApplicationComponent are required; the other four modules get default
     * instances. For example, setting only those two and calling build yields a component with new
     * Media, Search, Api, Data and Download modules. Defaults are stored on the builder, so a
     * second build reuses the same module objects but creates a new component with its own caches.
     */
    public IActivityComponent build() {
      if (activityModule == null) {
        // Checked before any defaults are filled in, so a missing ActivityModule leaves the
        // builder unchanged.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (iApplicationComponent == null) {
        // Checked after the defaults, so those defaults stay on the builder even when this throws.
        throw new IllegalStateException(IApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws a NullPointerException here rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder iApplicationComponent(IApplicationComponent iApplicationComponent) {
      this.iApplicationComponent = Preconditions.checkNotNull(iApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's startAppManager() to a Provider so factories can take it;
   * nothing is cached, and a null result throws on every get().
   */
  private static class StartAppManagerProvider implements Provider<IStartAppManager> {
    private final IApplicationComponent iApplicationComponent;

    StartAppManagerProvider(IApplicationComponent iApplicationComponent) {
      this.iApplicationComponent = iApplicationComponent;
    }

    @Override
    public IStartAppManager get() {
      return Preconditions.checkNotNull(
          iApplicationComponent.startAppManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for sharedPrefHelper(), used by the UserExperience factory.
   */
  private static class SharedPrefHelperProvider implements Provider<SharedPrefHelper> {
    private final IApplicationComponent iApplicationComponent;

    SharedPrefHelperProvider(IApplicationComponent iApplicationComponent) {
      this.iApplicationComponent = iApplicationComponent;
    }

    @Override
    public SharedPrefHelper get() {
      return Preconditions.checkNotNull(
          iApplicationComponent.sharedPrefHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
