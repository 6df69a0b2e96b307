/*
 * Runs a search through the API manager and turns the response into SearchEntity results for the
 * registered ISearchCallback. search() registers this object as the API callback and then starts
 * the request. onApiResponse reports null for a failed result or an empty body; otherwise it
 * passes the body to the data parser and forwards the parsed list. setCallback must be called
 * before a response arrives, or the report throws on the null callback.
 */
package com.welvinia.musicapp.managers.search;

import android.text.TextUtils;

import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.managers.api.ApiManager;
import com.welvinia.musicapp.managers.api.IApiCallback;
import com.welvinia.musicapp.managers.api.IApiManager;

import java.util.List;

import javax.inject.Inject;

public class SearchManager implements ISearchManager, IApiCallback {

    @Inject
    IApiManager apiManager;

    @Inject
    IDataParser dataParser;

    private ISearchCallback mCallback;

    @Inject
    public SearchManager() {

    }

    @Override
    public void search(String searchText) {
        apiManager.setCallback(this);
        apiManager.search(searchText);
    }

    @Override
    public void setCallback(ISearchCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onApiResponse(int result, String data) {
        AppLogger.d("onApiResponse: result: " + result);
        AppLogger.d(data);
        //all operations for data collected from the api will handled from here
        if(result != ApiManager.RESULT_OK || TextUtils.isEmpty(data)) {
            mCallback.onSearchResult(null);
            return;
        }

        // The parsed list is forwarded unchanged, so the callback may receive an empty list when
        // no item was kept.
        List<SearchEntity> list = dataParser.parse(data);

        mCallback.onSearchResult(list);
    }

}
