/*
 * Tests SearchPresenter directly, without any screen. Its view and managers are dynamic proxies
 * built by fake. Every SearchEntity that the presenter passes to a method named play on any fake
 * is appended to the shared played list, so that list shows the order in which songs were played.
 * The shuffle test plays one song, then walks the playlist with previous and next requests. The
 * second test calls the download-failure callback on a presenter that has no view attached.
 */
package com.welvinia.musicapp.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.managers.search.SearchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest {

    /**
     * Shared across the fakes and cleared before each shuffle attempt, so it only holds songs
     * played since then.
     */
    private final List<SearchEntity> played = new ArrayList<>();

    @Test
    public void shuffleKeepsTheCurrentSongFirstAndUnshuffleRestoresSearchOrder() {
        List<SearchEntity> songs = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            songs.add(new SearchEntity("song" + i, "singer", "url" + i));
        }
        SearchPresenter<ISearchView> presenter = new SearchPresenter<>();
        presenter.analyticsManager = fake(IAnalyticsManager.class);
        presenter.mediaManager = fake(IMediaManager.class);
        presenter.onAttach(fake(ISearchView.class));
        presenter.onSearchResult(songs);
        presenter.onPlaySong(songs.get(2));

        boolean reordered = false;
        // A shuffle can leave the other five songs in search order (1 chance in 120), so the
        // shuffle is retried up to 20 times before the test gives up.
        for (int attempt = 0; attempt < 20 && !reordered; attempt++) {
            presenter.onRequestShuffle(true);
            played.clear();
            // With shuffle on, the current song heads the playlist, so previous plays nothing.
            presenter.onRequestPreviousSong();
            assertTrue(played.isEmpty());
            for (int i = 0; i < 6; i++) {
                presenter.onRequestNextSong();
            }
            // Six nexts over six songs wrap around, so the fifth next plays the current song
            // (song2) again.
            assertEquals(songs.get(2), played.get(5));
            assertEquals(new HashSet<>(songs), new HashSet<>(played));
            reordered = !played.subList(0, 5).equals(List.of(songs.get(0), songs.get(1), songs.get(3),
                    songs.get(4), songs.get(5)));
        }
        assertTrue(reordered);

        presenter.onRequestShuffle(false);
        // After the six nexts the current song is song2 again, so with search order restored, next
        // plays song3 and previous returns to song2.
        presenter.onRequestNextSong();
        assertEquals(songs.get(3), played.get(played.size() - 1));
        presenter.onRequestPreviousSong();
        assertEquals(songs.get(2), played.get(played.size() - 1));
    }

    @Test
    public void aDownloadFailingWithNoViewAttachedIsIgnored() {
        // Passes if the call returns without throwing.
        new SearchPresenter<ISearchView>().onSongDownloadFail();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("play") && args[0] instanceof SearchEntity) {
                played.add((SearchEntity) args[0]);
            }
            // Boolean methods answer true and every other method answers null.
            return method.getReturnType() == boolean.class ? true : null;
        });
    }
}
