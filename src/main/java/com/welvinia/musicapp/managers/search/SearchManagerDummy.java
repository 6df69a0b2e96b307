/*
 * Answers every search with the same fixed list of ten entries and ignores the search text. The
 * result is delivered synchronously inside search(), with no API call or parsing involved.
 */
package com.welvinia.musicapp.managers.search;

import java.util.ArrayList;
import java.util.List;

public class SearchManagerDummy implements ISearchManager {
    private ISearchCallback mCallback;

    @Override
    public void setCallback(ISearchCallback callback) {
        mCallback = callback;
    }

    @Override
    public void search(String searchText) {
        // The callback runs on the caller's thread before search returns. A null callback throws
        // NullPointerException, so setCallback must come first.
        mCallback.onSearchResult(getDummyList());
    }

    /**
     * Builds a new list on each call, so a caller may modify the result without affecting later
     * searches.
     */
    private List<SearchEntity> getDummyList() {
        List<SearchEntity> list = new ArrayList<>();
        SearchEntity searchEntity1 = new SearchEntity("Hips Don't Lie", "Shakira", "http://www.audio-samples.example/mp3/Bloch_Prayer.mp3");
        SearchEntity searchEntity2 = new SearchEntity("Million Dolar Man", "Lana Del Rey", "http://www.audio-samples.example/mp3/Bloch_Prayer2.mp3");
        SearchEntity searchEntity3 = new SearchEntity("Everybody's Fool", "Evanescence", "http://www.audio-samples.example/mp3/Bloch_Prayer3.mp3");
        SearchEntity searchEntity4 = new SearchEntity("La Isla Bonita", "Madonna", "http://www.audio-samples.example/mp3/Bloch_Prayer4.mp3");
        SearchEntity searchEntity5 = new SearchEntity("Cheap Thrills", "Sia", "http://www.audio-samples.example/mp3/Bloch_Prayer5.mp3");
        // Entries 6 and 7 contain Turkish letters, so the results include characters outside
        // ASCII.
        SearchEntity searchEntity6 = new SearchEntity("Çakıl Taşları", "Şebnem Ferah", "http://www.audio-samples.example/mp3/Bloch_Prayer6.mp3");
        SearchEntity searchEntity7 = new SearchEntity("ıİ ğĞ şŞ öÖ çÇ", "Türkçe", "http://www.audio-samples.example/mp3/Bloch_Prayer7.mp3");
        SearchEntity searchEntity8 = new SearchEntity("Fade to Black", "Metallica", "http://www.audio-samples.example/mp3/Bloch_Prayer8.mp3");
        SearchEntity searchEntity9 = new SearchEntity("Fear of The Dark", "Iron Maiden", "http://www.audio-samples.example/mp3/Bloch_Prayer9.mp3");
        SearchEntity searchEntity10 = new SearchEntity("Disappointment", "Cranberries", "http://www.audio-samples.example/mp3/Bloch_Prayer10.mp3");

        // Entries are added in the order they are built, so results arrive as entry 1 to entry 10.
        list.add(searchEntity1);
        list.add(searchEntity2);
        list.add(searchEntity3);
        list.add(searchEntity4);
        list.add(searchEntity5);
        list.add(searchEntity6);
        list.add(searchEntity7);
        list.add(searchEntity8);
        list.add(searchEntity9);
        list.add(searchEntity10);

        return list;
    }
}
