/*
 * Supplies a Dagger object graph with values tied to one AppCompatActivity: the activity itself,
 * also as a qualified Context, a permission helper built on it, two managers and eight presenters.
 * Each presenter method receives the concrete presenter that Dagger obtains from its own binding
 * and returns it typed as the matching interface, so screens depend only on the interface. The
 * module has to be constructed with the activity before the graph asks it for anything, because
 * the context, activity and permission helper providers all read that field.
 */
package com.welvinia.musicapp.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.welvinia.musicapp.helpers.PermissionHelper;
import com.welvinia.musicapp.managers.analytics.FirebaseAnalyticsManager;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.ui.addsong.AddSongPresenter;
import com.welvinia.musicapp.ui.addsong.IAddSongPresenter;
import com.welvinia.musicapp.ui.addsong.IAddSongView;
import com.welvinia.musicapp.ui.main.IMainPresenter;
import com.welvinia.musicapp.ui.main.IMainView;
import com.welvinia.musicapp.ui.main.MainPresenter;
import com.welvinia.musicapp.ui.main.home.HomePresenter;
import com.welvinia.musicapp.ui.main.home.IHomePresenter;
import com.welvinia.musicapp.ui.main.home.IHomeView;
import com.welvinia.musicapp.ui.main.library.ILibraryPresenter;
import com.welvinia.musicapp.ui.main.library.ILibraryView;
import com.welvinia.musicapp.ui.main.library.LibraryPresenter;
import com.welvinia.musicapp.ui.main.library.dialog.ILibraryDialogPresenter;
import com.welvinia.musicapp.ui.main.library.dialog.ILibraryDialogView;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogPresenter;
import com.welvinia.musicapp.ui.main.search.ISearchPresenter;
import com.welvinia.musicapp.ui.main.search.ISearchView;
import com.welvinia.musicapp.ui.main.search.SearchPresenter;
import com.welvinia.musicapp.ui.main.search.dialog.ISearchDialogPresenter;
import com.welvinia.musicapp.ui.main.search.dialog.ISearchDialogView;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogPresenter;
import com.welvinia.musicapp.ui.splash.ISplashPresenter;
import com.welvinia.musicapp.ui.splash.ISplashView;
import com.welvinia.musicapp.ui.splash.SplashPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * The one activity that every activity-based provider here returns or wraps; it stays
     * referenced for as long as this module instance is held.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * Marked with ActivityContext so an injection site asking for that qualifier receives the
     * activity rather than some other Context binding.
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Hands back whatever BusManager.getInstance() returns instead of building a bus here.
     */
    @Provides
    @PerActivity
    BusManager provideBus() {
        return BusManager.getInstance();
    }

    /**
     * Creates a new FirebaseAnalyticsManager each time this method body runs.
     */
    @Provides
    @PerActivity
    IAnalyticsManager provideAnalyticsManager() {
        return new FirebaseAnalyticsManager();
    }

    /**
     * Unlike the marked providers, this carries no PerActivity annotation, and each call wraps the
     * same activity in a new PermissionHelper.
     */
    @Provides
    PermissionHelper providePermissionHelper() {
        return new PermissionHelper(mActivity);
    }

    @Provides
    @PerActivity
    ISplashPresenter<ISplashView> provideSplashPresenter(
            SplashPresenter<ISplashView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    IMainPresenter<IMainView> provideMainPresenter(
            MainPresenter<IMainView> presenter) {
        return presenter;
    }

    /**
     * The home, library and search presenters lack the PerActivity mark that the splash, main,
     * both dialog and add-song presenters carry; the body only passes its argument through.
     */
    @Provides
    IHomePresenter<IHomeView> provideHomePresenter(
            HomePresenter<IHomeView> presenter) {
        return presenter;
    }

    @Provides
    ILibraryPresenter<ILibraryView> provideLibraryPresenter(
            LibraryPresenter<ILibraryView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ILibraryDialogPresenter<ILibraryDialogView> provideLibraryDialogPresenter(
            LibraryDialogPresenter<ILibraryDialogView> presenter) {
        return presenter;
    }

    @Provides
    ISearchPresenter<ISearchView> provideSearchPresenter(
            SearchPresenter<ISearchView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ISearchDialogPresenter<ISearchDialogView> provideSearchDialogPresenter(
            SearchDialogPresenter<ISearchDialogView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    IAddSongPresenter<IAddSongView> provideAddSongPresenter(
            AddSongPresenter<IAddSongView> presenter) {
        return presenter;
    }
}
