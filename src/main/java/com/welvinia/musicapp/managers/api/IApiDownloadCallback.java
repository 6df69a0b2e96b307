/*
 * Receives the outcome of a download as one of ApiManager's result codes.
 */
package com.welvinia.musicapp.managers.api;

public interface IApiDownloadCallback {
    void onDownloadResponse(int resultCode);
}
