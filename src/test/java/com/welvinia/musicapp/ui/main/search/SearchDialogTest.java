/*
 * Drives the search result dialog end to end on the main screen. setUp searches "mira" and waits
 * for the result rows. Each test then opens the dialog for one row through its more button and
 * clicks a single action. openDialog checks that the main screen started the dialog activity for a
 * result, then starts it. choose clicks a button, checks that the dialog finishes and delivers the
 * dialog's result back to the main screen, which is where saving, playing or downloading happens
 * and the snackbar appears. Assertions read that snackbar and the stored songs through
 * DataManager.
 */
package com.welvinia.musicapp.ui.main.search;

import static com.welvinia.musicapp.ui.main.search.SearchTest.row;
import static com.welvinia.musicapp.ui.main.search.SearchTest.rows;
import static com.welvinia.musicapp.ui.main.search.SearchTest.search;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SearchDialogTest {

    private Activity main;
    /**
     * Download URLs are built from this base, so the download test can look the stored song up by
     * its exact URL.
     */
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // The song counts asserted below assume the library starts empty in every test.
        AppHost.clearLibrary();
        baseUrl = AppHost.serveWebSource().baseUrl();
        main = AppHost.launchMain();
        search(main, "mira");
        // The returned rows are ignored: the call only waits until the result list has an adapter,
        // so the tests can open rows.
        rows(main);
    }

    @Test
    public void savesOncePlaysAndClosesWithoutAction() throws Exception {
        // Row 0 is "Silver Morning", row 1 is "Harbor Lights", both by the same singer.
        Activity dialog = openDialog(0);
        assertEquals("Silver Morning", ((TextView) dialog.findViewById(R.id.tvSong)).getText().toString());
        assertEquals("Mira Volkan", ((TextView) dialog.findViewById(R.id.tvSinger)).getText().toString());
        choose(dialog, R.id.tvSave);
        assertEquals(main.getString(R.string.info_song_saved), AppHost.snackbarText(main));
        assertEquals("Silver Morning", new DataManager().getSongList().get(0).getSong());

        // Saving the same row a second time leaves the count at one and gives the already-saved
        // message instead.
        choose(openDialog(0), R.id.tvSave);
        assertEquals(main.getString(R.string.info_song_already_saved), AppHost.snackbarText(main));
        assertEquals(1, new DataManager().getSongList().size());

        dialog = openDialog(1);
        // Close hands back no intent and RESULT_CANCELED, and the stored count stays at one.
        Intent result = choose(dialog, R.id.ivClose);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        assertNull(result);
        assertEquals(1, new DataManager().getSongList().size());

        AppHost.playableMedia(5000);
        // Only the buffering snackbar is checked here, not playback itself.
        choose(openDialog(1), R.id.tvPlaySong);
        assertEquals(main.getString(R.string.info_song_buffering), AppHost.snackbarText(main));
    }

    @Test
    public void downloadSavesAndDownloadsTheSongOnce() throws Exception {
        choose(openDialog(1), R.id.tvDownload);
        String downloaded = main.getString(R.string.info_song_downloaded);
        // The download finishes asynchronously, so this polls for the snackbar instead of reading
        // it once after idling.
        AppHost.await(() -> downloaded.equals(AppHost.snackbarText(main)));
        SongEntity song = new DataManager().getSongByDownloadUrl(baseUrl + "/songs/harbor-lights.wav");
        assertTrue(song.isDownloaded());
        File file = new File(song.getFilePath());
        // The file lies directly in the app's files directory and holds exactly the bytes of the
        // served WAV file.
        assertEquals(AppHost.context().getFilesDir(), file.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File("stubs/websource/songs/harbor-lights.wav").toPath()),
                Files.readAllBytes(file.toPath()));

        // A second download of the same row gives the already-downloaded message rather than
        // downloading again.
        choose(openDialog(1), R.id.tvDownload);
        assertEquals(main.getString(R.string.info_song_already_downloaded), AppHost.snackbarText(main));
    }

    private Activity openDialog(int position) throws Exception {
        row(main, position).findViewById(R.id.ivMore).performClick();
        // The intent is peeked, not taken, so it stays queued until choose takes it to pair it
        // with the dialog's result.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SearchDialogActivity.class.getName(), intent.getComponent().getClassName());
        return AppHost.start(intent);
    }

    /** Clicks a dialog button and hands its result back to the main screen as Android would. */
    private Intent choose(Activity dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        assertTrue(dialog.isFinishing());
        // receiveResult needs the intent the main screen started, so that the result reaches the
        // main screen's handler as a reply to that request.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent result = shadowOf(dialog).getResultIntent();
        shadowOf(main).receiveResult(started, shadowOf(dialog).getResultCode(), result);
        // Runs the main screen's pending work on the result, so its snackbar and stored songs are
        // in place for the assertions.
        AppHost.idle();
        return result;
    }
}
