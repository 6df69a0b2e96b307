/*
 * Exercises the bottom media player on search results. setUp serves the web-source stub, makes
 * media report a length of 5000 ms, searches for "mira" and waits for the rows through the
 * SearchTest helpers. Each test taps a row's play button and advances the clock with idleFor, then
 * checks the buffering message, title, progress text and auto-advance, and then play/pause,
 * seeking, next/prev and shuffle. click waits 150 ms after each tap so the player's posted updates
 * have landed.
 */
package com.welvinia.musicapp.ui.main;

import static com.welvinia.musicapp.ui.main.search.SearchTest.row;
import static com.welvinia.musicapp.ui.main.search.SearchTest.rows;
import static com.welvinia.musicapp.ui.main.search.SearchTest.search;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppHost.serveWebSource();
        // The 5000 ms length is why the total reads "00:05" and why playback ends once the clock
        // passes it.
        AppHost.playableMedia(5000);
        main = AppHost.launchMain();
        search(main, "mira");
        rows(main);
    }

    @Test
    public void tappedRowStreamsAndTheNextSongFollows() {
        row(main, 0).findViewById(R.id.flPlaySong).performClick();
        assertEquals(main.getString(R.string.info_song_buffering), AppHost.snackbarText(main));

        AppHost.idleFor(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.clMediaPlayer).getVisibility());
        assertEquals("Mira Volkan - Silver Morning", title());
        assertEquals("00:05", text(R.id.tvProgressTotal));

        // After about 2.3 s of clock in total, the current position reads whole seconds, "00:02".
        AppHost.idleFor(2200);
        assertEquals("00:02", text(R.id.tvProgressCurrent));

        // The clock has now advanced 5400 ms in total, which is past the 5000 ms length, so
        // completion starts the next row.
        AppHost.idleFor(3100);
        assertEquals("Mira Volkan - Harbor Lights", title());
    }

    @Test
    public void miniPlayerControls() {
        row(main, 1).findViewById(R.id.flPlaySong).performClick();
        AppHost.idleFor(100);

        click(R.id.ivMediaPlayerPlay);
        // Pausing shows the play icon, and during the following 2000 ms the position must stay at
        // 00:00.
        assertEquals(R.drawable.outline_play_circle_outline_white_36, icon(R.id.ivMediaPlayerPlay));
        AppHost.idleFor(2000);
        assertEquals("00:00", text(R.id.tvProgressCurrent));
        click(R.id.ivMediaPlayerPlay);
        assertEquals(R.drawable.outline_pause_circle_outline_white_36, icon(R.id.ivMediaPlayerPlay));

        // Seeks to 3000 ms, so after a short idle the current time reads "00:03".
        seek(3000);
        AppHost.idleFor(300);
        assertEquals("00:03", text(R.id.tvProgressCurrent));

        click(R.id.ivMediaPlayerNext);
        assertEquals("Mira Volkan - Silver Morning", title());
        click(R.id.ivMediaPlayerPrev);
        assertEquals("Mira Volkan - Silver Morning", title());
        click(R.id.ivMediaPlayerNext);
        assertEquals("Mira Volkan - Harbor Lights", title());

        // With shuffle on, Prev keeps Harbor Lights. After shuffle is turned off, Prev gives
        // Silver Morning again, so turning shuffle off brings back the search order around the
        // current song.
        click(R.id.ivShuffle);
        assertEquals(R.drawable.outline_shuffle_green_36, icon(R.id.ivShuffle));
        click(R.id.ivMediaPlayerPrev);
        assertEquals("Mira Volkan - Harbor Lights", title());
        click(R.id.ivShuffle);
        assertEquals(R.drawable.outline_shuffle_white_36, icon(R.id.ivShuffle));
        click(R.id.ivMediaPlayerPrev);
        assertEquals("Mira Volkan - Silver Morning", title());
    }

    @Test
    public void unshuffleAfterClosingTheRowsStillRestoresTheSearchOrder() {
        row(main, 1).findViewById(R.id.flPlaySong).performClick();
        AppHost.idleFor(100);
        // The rows are closed before shuffle is toggled on and off, so the restored order must not
        // depend on the search rows still being shown.
        click(R.id.ivSearchClose);
        click(R.id.ivShuffle);
        click(R.id.ivShuffle);
        click(R.id.ivMediaPlayerNext);
        assertEquals("Mira Volkan - Silver Morning", title());
    }

    /** Moves the seek bar as the user's drag does. */
    private void seek(int position) {
        SeekBar bar = main.findViewById(R.id.sbMedia);
        // setProgress alone reports the change as not made by the user. Calling the listener with
        // fromUser set to true reaches code that reacts only to user changes.
        bar.setProgress(position);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, position, true);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppHost.idleFor(150);
    }

    private String title() {
        return text(R.id.tvMediaPlayerSongTitle);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
