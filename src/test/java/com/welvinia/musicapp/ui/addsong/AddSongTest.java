package com.welvinia.musicapp.ui.addsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddSongTest {

    private static final String URL = "https://songs.example/own-song.mp3";

    @Before
    public void emptyLibrary() {
        AppHost.clearLibrary();
    }

    @Test
    public void formIsCheckedThenTheSongIsSavedAndTheScreenClosesAfterThreeSeconds() throws Exception {
        // A first screen serves only the close path; a second one runs the save checks.
        Activity closing = open();
        // Cleared so that only events from the next click are found.
        ShadowLog.clear();
        click(closing, R.id.ivClose);
        assertTrue(closing.isFinishing());
        assertTrue(AppHost.analyticsEvents().contains("Library_CloseBtn"));

        Activity screen = open();
        ((EditText) screen.findViewById(R.id.etSong)).setText("Own Song");
        ((EditText) screen.findViewById(R.id.etArtist)).setText("Own Singer");
        ShadowLog.clear();
        click(screen, R.id.tvSave);
        assertTrue(AppHost.analyticsEvents().contains("Library_SaveSongBtn"));
        assertEquals(screen.getString(R.string.add_song_error_empty_data), AppHost.snackbarText(screen));

        ((EditText) screen.findViewById(R.id.etSongUrl)).setText(URL);
        click(screen, R.id.tvSave);
        assertEquals(screen.getString(R.string.add_song_error_copyright), AppHost.snackbarText(screen));
        assertTrue(new DataManager().getSongList().isEmpty());

        ((CheckBox) screen.findViewById(R.id.cbCopyright)).setChecked(true);
        click(screen, R.id.tvSave);
        assertEquals(screen.getString(R.string.add_song_success), AppHost.snackbarText(screen));
        List<SongEntity> songs = new DataManager().getSongList();
        assertEquals(1, songs.size());
        assertEquals("Own Song", songs.get(0).getSong());
        assertEquals("Own Singer", songs.get(0).getSinger());
        assertEquals(URL, songs.get(0).getDownloadUrl());

        // Counting the 400 ms the click already idled, the screen is still open 2800 ms after the
        // save and has finished by 3200 ms, which brackets the three-second close.
        AppHost.idleFor(2400);
        assertFalse(screen.isFinishing());
        AppHost.idleFor(400);
        assertTrue(screen.isFinishing());
    }

    private static Activity open() throws Exception {
        return AppHost.start(new Intent(AppHost.context(), AddSongActivity.class));
    }

    /**
     * The 400 ms of looper time lets ButterKnife's posted re-enable of clicks run, so the next
     * click in the same test is not swallowed. Posted work such as the Snackbar also runs before
     * the asserts.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.idleFor(400);
    }

}
