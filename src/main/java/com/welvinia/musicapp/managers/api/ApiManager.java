/*
 * Runs the app's two network jobs on an injected OkHttp client: search fetches a results page, and
 * download saves a remote file into app storage. Both calls are asynchronous, and their outcomes
 * arrive on the callbacks set through setCallback and setDownloadCallback. Those callbacks must be
 * set before the matching call, because the handlers invoke them without a null check.
 */
package com.welvinia.musicapp.managers.api;

import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.helpers.SharedPrefHelper;
import com.welvinia.musicapp.helpers.StorageHelper;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class ApiManager implements IApiManager {

    private static final String url = "https://ilont.org";
    private static final String path = "/search/s/f/@query/";

    /**
     * Setting that replaces the web source's base address (default url), e.g. "http://127.0.0.1:8080".
     */
    public static final String KEY_BASE_URL = "KEY_BASE_URL";

    /**
     * Set by injection after construction, not by the constructor; it must be set before search or
     * download is called.
     */
    @Inject
    OkHttpClient client;
    private IApiCallback mCallback;
    private IApiDownloadCallback mDownloadCallback;

    /**
     * Search reports only RESULT_OK or RESULT_ERROR, and download reports only RESULT_OK or
     * RESULT_ERROR_DOWNLOAD.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_ERROR_DOWNLOAD = 2;

    private static final String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Safari/537.36";

    @Inject
    public ApiManager() {

    }

    @Override
    public void search(String query) {

        // The setting is read on every call, so a changed base URL takes effect on the next
        // search.
        String baseUrl = new SharedPrefHelper().getString(KEY_BASE_URL);
        Request request = new Request.Builder()
                .url((baseUrl != null ? baseUrl : url) + path.replace("@query", query))
                .header("user-agent", userAgent)
                .header(":authority", "ilont.org")
                .header(":method", "GET")
                .header(":scheme", "https")
                .build();

        // enqueue returns at once, and the handlers below run on OkHttp's worker threads, so
        // IApiCallback receives results off the caller's thread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mCallback.onApiResponse(RESULT_ERROR, null);
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path, including the early return for
                // an error status.
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        mCallback.onApiResponse(RESULT_ERROR, null);
                        return;
                    }
                    // string() reads the whole body into memory, and the full page text is handed
                    // over as source.
                    mCallback.onApiResponse(RESULT_OK, responseBody.string());
                } catch (IOException e) {
                    // A body that breaks off while it is read is reported like a network failure.
                    e.printStackTrace();
                    mCallback.onApiResponse(RESULT_ERROR, null);
                }
            }
        });
    }

    @Override
    public void setCallback(IApiCallback callback){
        this.mCallback = callback;
    }

    @Override
    public void setDownloadCallback(IApiDownloadCallback callback) {
        this.mDownloadCallback = callback;
    }

    @Override
    public void download(String filetoDownload, String filenameToSave) {
        AppLogger.d("filetoDownload: "+filetoDownload+" - "+filenameToSave);

        Request request = new Request.Builder().url(filetoDownload).build();
        client.newCall(request).enqueue(new Callback() {

            @Override public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mDownloadCallback.onDownloadResponse(RESULT_ERROR_DOWNLOAD);
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {
                    // A non-success status is turned into an exception so that it reaches the same
                    // catch as path and write errors.
                    if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);

                    File storageDir = new File(StorageHelper.getStoragePath() + File.separator);
                    File fileLocal = new File(StorageHelper.getStoragePath() + File.separator + filenameToSave);
                    // Rejects names that resolve outside storage, such as "../a.mp3"; in that case
                    // nothing is written.
                    if (!isInsideDirectory(storageDir, fileLocal)) {
                        throw new IOException("Invalid file name: " + filenameToSave);
                    }
                    AppLogger.d("storage path: "+StorageHelper.getStoragePath() + File.separator + filenameToSave);
                    try (BufferedSink sink = Okio.buffer(Okio.sink(fileLocal))) {
                        sink.writeAll(response.body().source());
                    }

                    // This check only writes to the log; success is reported below whether or not
                    // it passes.
                    if(StorageHelper.exist(filenameToSave)) {
                        AppLogger.d("ApiManager file downloaded successfully.");
                    }

                    mDownloadCallback.onDownloadResponse(RESULT_OK);
                }catch (Exception e){
                    e.printStackTrace();
                    mDownloadCallback.onDownloadResponse(RESULT_ERROR_DOWNLOAD);
                }
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, so a name like
     * "sub/../a.mp3" still counts as inside the directory.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath();
        // The trailing separator stops a sibling path such as /data/music2/a.mp3 from matching the
        // directory /data/music.
        if (!directoryPath.endsWith(File.separator)) {
            directoryPath += File.separator;
        }
        return file.getCanonicalPath().startsWith(directoryPath);
    }
}
