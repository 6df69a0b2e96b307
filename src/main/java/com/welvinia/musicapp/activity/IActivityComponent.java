/*
 * Declares the activity-scoped Dagger component: it depends on IApplicationComponent for app-wide
 * objects, takes bindings from six modules, and exposes one inject method per activity or fragment
 * type, each filling that object's presenter.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.app.IApplicationComponent;
import com.welvinia.musicapp.managers.api.ApiModule;
import com.welvinia.musicapp.managers.data.DataModule;
import com.welvinia.musicapp.managers.download.DownloadModule;
import com.welvinia.musicapp.managers.media.MediaModule;
import com.welvinia.musicapp.managers.search.SearchModule;
import com.welvinia.musicapp.ui.addsong.AddSongActivity;
import com.welvinia.musicapp.ui.main.MainActivity;
import com.welvinia.musicapp.ui.main.home.HomeFragment;
import com.welvinia.musicapp.ui.main.library.LibraryFragment;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogActivity;
import com.welvinia.musicapp.ui.main.search.SearchFragment;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogActivity;
import com.welvinia.musicapp.ui.splash.SplashActivity;

import dagger.Component;

/**
 * The PerActivity scope lets scoped bindings hold one instance per component, shared across every
 * inject call on it.
 */
@PerActivity
@Component(
        dependencies = {IApplicationComponent.class},
        modules = {
                ActivityModule.class,
                SearchModule.class,
                DataModule.class,
                ApiModule.class,
                DownloadModule.class,
                MediaModule.class
        }
)
public interface IActivityComponent {
    // Overloads resolve by the argument's compile-time type, so callers pass the exact screen
    // class.
    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);

    void inject(AddSongActivity addSongActivity);

    void inject(SearchDialogActivity searchDialogActivity);

    void inject(LibraryDialogActivity libraryDialogActivity);

    void inject(HomeFragment homeFragment);

    void inject(SearchFragment searchFragment);

    void inject(LibraryFragment libraryFragment);
}
