/*
 * Robolectric tests of ApiManager's failure paths. Each test points the search address setting at
 * a server, then runs the main looper until a callback stores a result code. Three cases must all
 * end in an error code: a stub path that answers with a non-2xx status, a raw socket that promises
 * 100 bytes but sends six before closing, and a download name that climbs out of the files
 * directory.
 */
package com.welvinia.musicapp.managers.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.welvinia.musicapp.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    /**
     * JUnit makes a new instance per test, so each test starts with a fresh manager and a null
     * result; await polls until a callback fills that result in.
     */
    private final ApiManager apiManager = new ApiManager();
    private final AtomicReference<Integer> result = new AtomicReference<>();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        baseUrl = AppHost.serveWebSource().baseUrl();
        // The client is assigned directly rather than coming from the app's graph.
        apiManager.client = new OkHttpClient();
    }

    @Test
    public void searchAnsweringNon2xxIsAnError() throws Exception {
        // Appending /missing makes every search URL land on a path the stub answers with a non-2xx
        // status.
        AppHost.context().getSharedPreferences("SHARED_PREF_FILE", Context.MODE_PRIVATE).edit()
                .putString(ApiManager.KEY_BASE_URL, baseUrl + "/missing").commit();
        AtomicReference<String> body = new AtomicReference<>("unset");
        apiManager.setCallback((code, source) -> {
            body.set(source);
            result.set(code);
        });
        apiManager.search("mira");
        AppHost.await(() -> result.get() != null);
        assertEquals(ApiManager.RESULT_ERROR, (int) result.get());
        // On error the callback receives a null source rather than the error page body. The
        // "unset" marker proves that the callback actually wrote this value.
        assertNull(body.get());
    }

    @Test
    public void searchBodyBreakingOffIsAnError() throws Exception {
        // Loopback only, with a backlog of one, because the test makes a single request.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                try (Socket client = socket.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // Reads up to the blank line that ends the request headers before answering.
                    while (!request.readLine().isEmpty()) {
                        // the request's headers
                    }
                    // Content-Length promises 100 bytes, but only the six of "<html>" follow
                    // before the socket closes, so reading the body fails partway through.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n<html>".getBytes());
                } catch (IOException ignored) {
                    // the test fails on the missing answer
                }
            });
            // Daemon, so a thread still blocked in accept cannot keep the test JVM alive.
            server.setDaemon(true);
            server.start();
            AppHost.context().getSharedPreferences("SHARED_PREF_FILE", Context.MODE_PRIVATE).edit()
                    .putString(ApiManager.KEY_BASE_URL, "http://127.0.0.1:" + socket.getLocalPort()).commit();
            apiManager.setCallback((code, source) -> result.set(code));
            apiManager.search("mira");
            AppHost.await(() -> result.get() != null);
            assertEquals(ApiManager.RESULT_ERROR, (int) result.get());
        }
    }

    @Test
    public void downloadNameOutsideTheFilesDirIsRefused() throws Exception {
        apiManager.setDownloadCallback(result::set);
        // "../x.wav" would resolve to the parent of the files directory; the last assertion checks
        // that no file appeared there.
        apiManager.download(baseUrl + "/songs/harbor-lights.wav", "../x.wav");
        AppHost.await(() -> result.get() != null);
        assertEquals(ApiManager.RESULT_ERROR_DOWNLOAD, (int) result.get());
        assertFalse(new File(AppHost.context().getFilesDir().getParentFile(), "x.wav").exists());
    }
}
