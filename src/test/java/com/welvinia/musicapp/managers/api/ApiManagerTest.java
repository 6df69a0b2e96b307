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

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private final ApiManager apiManager = new ApiManager();
    private final AtomicReference<Integer> result = new AtomicReference<>();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        baseUrl = AppHost.serveWebSource().baseUrl();
        apiManager.client = new OkHttpClient();
    }

    @Test
    public void searchAnsweringNon2xxIsAnError() throws Exception {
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
        assertNull(body.get());
    }

    @Test
    public void downloadNameOutsideTheFilesDirIsRefused() throws Exception {
        apiManager.setDownloadCallback(result::set);
        apiManager.download(baseUrl + "/songs/harbor-lights.wav", "../x.wav");
        AppHost.await(() -> result.get() != null);
        assertEquals(ApiManager.RESULT_ERROR_DOWNLOAD, (int) result.get());
        assertFalse(new File(AppHost.context().getFilesDir().getParentFile(), "x.wav").exists());
    }
}
