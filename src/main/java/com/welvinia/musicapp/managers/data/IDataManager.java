/*
 * Contract for song storage: saving search results with a status code, updating, deleting,
 * listing, and looking up songs by download URL.
 */
package com.welvinia.musicapp.managers.data;

import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

import java.util.List;

public interface IDataManager {

    int saveSong(SearchEntity original);

    void updateSong(SongEntity song);

    void deleteSong(SongEntity song);

    List<SongEntity> getSongList();

    SongEntity getSongByDownloadUrl(String downloadUrl);
}
