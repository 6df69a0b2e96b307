/*
 * Tests the per-song dialog opened from a library row's more button. choose() clicks the button,
 * takes the started intent and starts the dialog activity itself. It then taps a choice and hands
 * the dialog's result code and intent back to the main activity, which carries out the export or
 * delete. setUp stores one song and opens the Library tab, and markDownloaded marks it as
 * downloaded with a file path in the files directory.
 */
package com.welvinia.musicapp.ui.main.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LibraryDialogTest {

    private Activity main;
    private SongEntity silver;

    @Before
    public void setUp() throws Exception {
        AppHost.clearLibrary();
        silver = LibraryTest.save("Silver Morning", "Mira Volkan");
        main = AppHost.launchMain();
        main.findViewById(R.id.llBottomNavLibrary).performClick();
        AppHost.idle();
    }

    @Test
    public void dialogExportsTheDownloadedFileToMusicAndDeletesRecordFileAndRow() throws Exception {
        // A few bytes behind a RIFF header are enough, because the export is compared byte for
        // byte.
        byte[] audio = {'R', 'I', 'F', 'F', 1, 2, 3};
        File file = markDownloaded();
        Files.write(file.toPath(), audio);
        // The permission is granted up front so the export can go ahead without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity dialog = choose(R.id.tvExport);
        assertEquals("Silver Morning", ((TextView) dialog.findViewById(R.id.tvSong)).getText().toString());
        assertEquals("Mira Volkan", ((TextView) dialog.findViewById(R.id.tvSinger)).getText().toString());
        // The exported name joins the singer and song with spaces turned into underscores and adds
        // the record id and an .mp3 extension, for example Mira_Volkan_Silver_Morning_<id>.mp3
        // under Music.
        File exported = new File(Environment.getExternalStorageDirectory(),
                "Music/Mira_Volkan_Silver_Morning_" + silver.getId() + ".mp3");
        assertArrayEquals(audio, Files.readAllBytes(exported.toPath()));
        assertEquals(main.getString(R.string.info_export_success), AppHost.snackbarText(main));

        // Delete must remove the file, the database record and the list row.
        choose(R.id.tvDelete);
        assertFalse(file.exists());
        assertNull(new DataManager().getSongByDownloadUrl(silver.getDownloadUrl()));
        assertTrue(LibraryTest.songs((ListView) main.findViewById(R.id.lvLibraryResults)).isEmpty());
        assertEquals(main.getString(R.string.info_song_deleted), AppHost.snackbarText(main));
    }

    @Test
    public void exportRefusesASongNotDownloadedAndSaysSoWhenPermissionIsDenied() throws Exception {
        // The song is not downloaded yet here, so the export stops at the not-downloaded message.
        choose(R.id.tvExport);
        assertEquals(main.getString(R.string.info_export_song_not_downloaded), AppHost.snackbarText(main));

        markDownloaded();
        choose(R.id.tvExport);
        // Without a grant, the export asks for write-storage permission, and the test answers with
        // a denial under the recorded request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.idle();
        assertEquals(main.getString(R.string.info_export_permission_not_granted), AppHost.snackbarText(main));
    }

    private File markDownloaded() {
        // Only the record is changed here; the file is created by callers that write content into
        // it.
        File file = new File(AppHost.context().getFilesDir(), "silver-morning.wav");
        silver.setDownloaded(true);
        silver.setFilePath(file.getPath());
        new DataManager().updateSong(silver);
        return file;
    }

    private Activity choose(int choice) throws Exception {
        return choose(main, 0, choice);
    }

    /** Opens the row's dialog, taps the choice and hands the dialog's result back. */
    static Activity choose(Activity main, int row, int choice) throws Exception {
        ListView list = main.findViewById(R.id.lvLibraryResults);
        // Row views are built straight from the adapter, not taken from the list's laid-out
        // children.
        list.getAdapter().getView(row, null, list).findViewById(R.id.ivMore).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(LibraryDialogActivity.class.getName(), request.getComponent().getClassName());
        Activity dialog = AppHost.start(request);
        dialog.findViewById(choice).performClick();
        AppHost.idle();
        // Robolectric does not send the dialog's result back by itself, so receiveResult delivers
        // it to the main activity.
        shadowOf(main).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        AppHost.idle();
        return dialog;
    }
}
