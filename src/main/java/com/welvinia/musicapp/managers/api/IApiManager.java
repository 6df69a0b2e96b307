/*
 * Network operations: register the callbacks first, then start a search or a download whose result
 * arrives asynchronously.
 */
package com.welvinia.musicapp.managers.api;

public interface IApiManager {
    void search(String query);
    void setCallback(IApiCallback callback);
    void setDownloadCallback(IApiDownloadCallback callback);
    void download(String filetoDownload, String filenameToSave);
}
