/*
 * Receives a search result code and, on RESULT_OK, the page body; on error, source is null.
 */
package com.welvinia.musicapp.managers.api;

public interface IApiCallback {
    void onApiResponse(int resultCode, String source);
}
