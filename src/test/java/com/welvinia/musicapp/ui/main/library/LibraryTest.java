/*
 * Tests the library list: listing, reloading after a tab switch, the sort spinner, playback from a
 * downloaded file, shuffle order, next after using another row's menu, and a file that cannot be
 * opened. setUp empties the library, installs a media info provider and saves two songs. The
 * provider records every data source given to the shadow player and reports a length of 60 s.
 * Songs are saved through DataManager under a URL built from the title and then read back by that
 * URL. songs() reads the titles by building each row from the adapter.
 */
package com.welvinia.musicapp.ui.main.library;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private final List<DataSource> played = new ArrayList<>();
    private Activity main;
    private ListView list;

    @Before
    public void setUp() {
        AppHost.clearLibrary();
        // played records every data source the player opens, so tests can check what was played
        // and that nothing new was loaded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 100);
        });
        save("Night Train", "The Paper Lanterns");
        save("Amber Skies", "Lumi Okafor");
    }

    @Test
    public void libraryListsReloadsSortsAndPlaysADownloadedSongFromItsFile() throws Exception {
        openLibrary();
        // With no sort chosen, songs appear in the order they were saved.
        assertEquals(asList("Night Train", "Amber Skies"), songs());

        // The song is saved while another tab is shown, so returning to Library has to reload the
        // list to show it.
        click(R.id.llBottomNavHome);
        SongEntity silver = save("Silver Morning", "Mira Volkan");
        String path = AppHost.context().getFilesDir() + File.separator + "silver-morning.wav";
        silver.setDownloaded(true);
        silver.setFilePath(path);
        new DataManager().updateSong(silver);
        click(R.id.llBottomNavLibrary);
        assertEquals(asList("Night Train", "Amber Skies", "Silver Morning"), songs());

        // Position 3 sorts by singer: Lumi Okafor, Mira Volkan, The Paper Lanterns.
        sort(3);
        assertEquals(asList("Amber Skies", "Silver Morning", "Night Train"), songs());

        list.getAdapter().getView(1, null, list).findViewById(R.id.flPlaySong).performClick();
        AppHost.idleFor(200);
        assertEquals("Mira Volkan - Silver Morning", title());
        // The last source handed to the player must be the local file path, not the download URL.
        assertEquals("plays " + path, DataSource.toDataSource(path), played.get(played.size() - 1));
    }

    @Test
    public void sortSpinnerReversesSortsBySongAndRestoresStoredOrder() throws Exception {
        save("Silver Morning", "Mira Volkan");
        openLibrary();
        // Position 1 reverses the saved order, position 2 sorts by song title and position 0
        // brings back the saved order.
        sort(1);
        assertEquals(asList("Silver Morning", "Amber Skies", "Night Train"), songs());
        sort(2);
        assertEquals(asList("Amber Skies", "Night Train", "Silver Morning"), songs());
        sort(0);
        assertEquals(asList("Night Train", "Amber Skies", "Silver Morning"), songs());
    }

    @Test
    public void shuffleKeepsTheCurrentSongFirstAndPlaysEveryOtherOnceBeforeWrapping() throws Exception {
        save("Silver Morning", "Mira Volkan");
        openLibrary();
        // Plays row 2, Silver Morning, and then turns shuffle on.
        list.getAdapter().getView(2, null, list).findViewById(R.id.flPlaySong).performClick();
        AppHost.idleFor(200);
        click(R.id.ivShuffle);

        int before = played.size();
        // Prev on the first song of the shuffled order must load no new source and keep the title,
        // because the current song is placed first.
        click(R.id.ivMediaPlayerPrev);
        AppHost.idleFor(200);
        assertEquals(before, played.size());
        assertEquals("Mira Volkan - Silver Morning", title());

        List<String> next = new ArrayList<>();
        // The first two Next presses must cover the other two songs in any order, and the third
        // wraps back to Silver Morning.
        for (int i = 0; i < 3; i++) {
            click(R.id.ivMediaPlayerNext);
            AppHost.idleFor(200);
            next.add(title());
        }
        assertEquals(new HashSet<>(asList("The Paper Lanterns - Night Train", "Lumi Okafor - Amber Skies")),
                new HashSet<>(next.subList(0, 2)));
        assertEquals("Mira Volkan - Silver Morning", next.get(2));
    }

    @Test
    public void theMoreMenuOnAnotherSongKeepsThePlayingOneForNext() throws Exception {
        save("Silver Morning", "Mira Volkan");
        openLibrary();
        // Plays row 0, Night Train, then opens the menu on row 2, and Next must still go to row 1,
        // Amber Skies.
        play(0);
        list.getAdapter().getView(2, null, list).findViewById(R.id.ivMore).performClick();
        AppHost.idle();
        click(R.id.ivMediaPlayerNext);
        AppHost.idleFor(200);
        assertEquals("Lumi Okafor - Amber Skies", title());
    }

    @Test
    public void aSongWhoseFileCannotBeOpenedShowsAnErrorAndHidesThePlayer() throws Exception {
        SongEntity lost = save("Silver Morning", "Mira Volkan");
        String path = AppHost.context().getFilesDir() + File.separator + "lost.wav";
        lost.setDownloaded(true);
        lost.setFilePath(path);
        new DataManager().updateSong(lost);
        // The shadow player throws this IOException when given that path, like a file that cannot
        // be opened.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new IOException("no such file"));
        openLibrary();
        play(0);
        // Row 0 plays first, so the later GONE state shows that the failure hides a player that
        // was already visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.clMediaPlayer).getVisibility());

        play(2);
        assertEquals(main.getString(R.string.error_song_play), AppHost.snackbarText(main));
        assertEquals(View.GONE, main.findViewById(R.id.clMediaPlayer).getVisibility());
    }

    static SongEntity save(String song, String singer) {
        // The URL is built from the title, for example "Silver Morning" gives
        // .../songs/silver-morning.wav.
        return save(song, singer, "http://127.0.0.1:9/songs/" + song.toLowerCase().replace(' ', '-') + ".wav");
    }

    static SongEntity save(String song, String singer, String url) {
        new DataManager().saveSong(new SearchEntity(song, singer, url));
        // Reads the song back by its URL to get the stored entity with its id.
        return new DataManager().getSongByDownloadUrl(url);
    }

    private void openLibrary() throws Exception {
        main = AppHost.launchMain();
        click(R.id.llBottomNavLibrary);
        list = main.findViewById(R.id.lvLibraryResults);
    }

    private void play(int row) {
        list.getAdapter().getView(row, null, list).findViewById(R.id.flPlaySong).performClick();
        AppHost.idleFor(200);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppHost.idle();
    }

    private void sort(int position) {
        ((Spinner) main.findViewById(R.id.spnSort)).setSelection(position);
        // Idling after setSelection lets the spinner's listener run and the list refresh before
        // callers read it.
        AppHost.idle();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tvMediaPlayerSongTitle)).getText().toString();
    }

    private List<String> songs() {
        return songs(list);
    }

    /**
     * Collects the title of every adapter position from a freshly built row view.
     */
    static List<String> songs(ListView list) {
        List<String> songs = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView song = list.getAdapter().getView(i, null, list).findViewById(R.id.tvSong);
            songs.add(song.getText().toString());
        }
        return songs;
    }

}
