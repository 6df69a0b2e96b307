/*
 * Tests the presenter's lifecycle on its own. A presenter wired to a real BusManager and to proxy
 * fakes is attached and then detached. The bus must then no longer hold it, and its event handlers
 * must return without throwing once no view is attached.
 */
package com.welvinia.musicapp.ui.main;

import static org.junit.Assert.assertThrows;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    @Test
    public void aDetachedPresenterLeavesTheBusAndEventsWithoutAViewAreIgnored() {
        MainPresenter<IMainView> presenter = new MainPresenter<>();
        presenter.bus = new BusManager();
        presenter.analyticsManager = fake(IAnalyticsManager.class);
        presenter.onAttach(fake(IMainView.class));
        presenter.onDetach();
        // Otto refuses to unregister an object that is not registered.
        assertThrows(IllegalArgumentException.class, () -> presenter.bus.unregister(presenter));

        // These calls pass only if each handler copes with a detached view, because any exception
        // fails the test.
        presenter.hideMediaPlayer(new MainEvents.HideMediaPlayer());
        presenter.songStartedPlaying(new MainEvents.SongStartedPlaying(5000, "Singer - Song"));
        presenter.showDownloadInfo(new MainEvents.ShowDownloadInfo(1));
        presenter.hideDownloadInfo(new MainEvents.HideDownloadInfo());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }
}
