/*
 * Checks that library downloads queue up and run one at a time in order. Three songs are saved:
 * two whose URLs go through a local gate server and one whose path is missing from the web source.
 * The gate records each requested path and holds the request on a semaphore until the test
 * releases a permit, then redirects it to the web source. That lets the test decide when each
 * download may go on and see which ones have started. At the end the saved files are compared byte
 * for byte with the stub files, and the stored download flags and file paths are checked.
 */
package com.welvinia.musicapp.ui.main.library;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    @Test
    public void queuedDownloadsRunOneAtATimeInOrderAndAFailureLetsTheQueueGoOn() throws Exception {
        AppHost.clearLibrary();
        String base = AppHost.serveWebSource().baseUrl();
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        Semaphore passes = new Semaphore(0);
        // The semaphore starts with no permits, so the first request that reaches the gate waits
        // until passes.release().
        HttpServer gate = holdEachRequest(base, asked, passes);
        String gateUrl = "http://127.0.0.1:" + gate.getAddress().getPort();
        SongEntity silver = LibraryTest.save("Silver Morning", "Mira Volkan", gateUrl + "/songs/silver-morning.wav");
        SongEntity missing = LibraryTest.save("Lost Song", "Nobody", base + "/songs/missing.wav");
        SongEntity paper = LibraryTest.save("Paper Boats", "The Paper Lanterns", gateUrl + "/songs/paper-boats.wav");
        Activity main = AppHost.launchMain();
        main.findViewById(R.id.llBottomNavLibrary).performClick();
        AppHost.idle();

        for (int row = 0; row < 3; row++) {
            LibraryDialogTest.choose(main, row, R.id.tvDownload);
        }
        View info = main.findViewById(R.id.clDownloadInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        // All three downloads are queued, yet only the first one has reached the gate, so they are
        // not running in parallel.
        assertEquals("Downloading… 3 in queue", ((TextView) main.findViewById(R.id.tvDownloadInfo)).getText().toString());
        assertEquals(asList("/songs/silver-morning.wav"), asked);

        // This permit lets Silver Morning finish. The missing song then fails at the web source
        // without touching the gate, so the second recorded path must come after that error
        // snackbar.
        passes.release();
        String error = main.getString(R.string.error_song_download);
        // AppHost.await waits on conditions that are set by real server and download threads.
        AppHost.await(() -> asked.size() == 2 && error.equals(AppHost.snackbarText(main)));
        passes.release();
        // The second permit lets Paper Boats finish, and an invisible info bar marks the queue as
        // empty.
        AppHost.await(() -> info.getVisibility() == View.INVISIBLE);
        gate.stop(0);

        assertEquals(asList("/songs/silver-morning.wav", "/songs/paper-boats.wav"), asked);
        for (SongEntity song : asList(silver, paper)) {
            // The file name is the last segment of the URL, for example "silver-morning.wav",
            // looked for in the app's files directory.
            String name = song.getDownloadUrl().substring(song.getDownloadUrl().lastIndexOf('/') + 1);
            File file = new File(AppHost.context().getFilesDir(), name);
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/websource/songs", name)), Files.readAllBytes(file.toPath()));
            SongEntity stored = new DataManager().getSongByDownloadUrl(song.getDownloadUrl());
            assertTrue(stored.isDownloaded());
            assertEquals(file.getPath(), stored.getFilePath());
        }
        assertFalse(new DataManager().getSongByDownloadUrl(missing.getDownloadUrl()).isDownloaded());
    }

    /** Holds each request until the test lets one through, then redirects it to the web source. */
    private static HttpServer holdEachRequest(String base, List<String> asked, Semaphore passes) throws Exception {
        HttpServer gate = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gate.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            try {
                // The wait has a 10 s limit, and the request goes on whether or not a permit
                // arrived, so a test that never releases does not hang.
                passes.tryAcquire(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Puts the interrupt flag back so the handler thread still shows it was
                // interrupted.
                Thread.currentThread().interrupt();
            }
            exchange.getResponseHeaders().add("Location", base + exchange.getRequestURI().getPath());
            // A 302 with length -1 sends the redirect with no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        // A cached pool lets several requests wait at the gate at once, and daemon threads keep a
        // held request from stopping the JVM from exiting.
        gate.setExecutor(Executors.newCachedThreadPool(job -> {
            Thread thread = new Thread(job);
            thread.setDaemon(true);
            return thread;
        }));
        gate.start();
        return gate;
    }
}
