/*
 * Stores songs in the default Realm database, opening a Realm for each call and closing it in a
 * finally block. Saving a search result first looks up its download URL to skip duplicates, then
 * assigns the next numeric id and inserts the row. Reads return detached copies made by
 * copyFromRealm, so callers can keep using them after the Realm closes. Updates and deletes find
 * the stored row by id.
 */
package com.welvinia.musicapp.managers.data;

import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class DataManager implements IDataManager {

    public static final int RESULT_OK = 0;
    public static final int RESULT_SONG_EXIST = 1;
    public static final int RESULT_SONG_ALREADY_DOWNLOADED = 2;

    @Inject
    public DataManager() {}

    @Override
    public int saveSong(SearchEntity original) {
        // if the song already exists, do nothing
        if(isSongExist(original.downloadUrl)) {
            return RESULT_SONG_EXIST;
        }
        // Only title, singer and URL come from the search result; the id is set in createSong,
        // filePath stays null and the downloaded flag stays false.
        SongEntity song = new SongEntity();
        song.setSong(original.song);
        song.setSinger(original.singer);
        song.setDownloadUrl(original.downloadUrl);
        createSong(song);
        return RESULT_OK;
    }

    private boolean isSongExist(String downloadUrl) {
        SongEntity entity = getByDownloadUrl(downloadUrl);
        return entity != null;
    }

    /**
     * Returns a detached copy, or null when no row has this URL, so the result is still readable
     * after the Realm is closed.
     */
    private SongEntity getByDownloadUrl(String downloadUrl) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            SongEntity entity = realm.where(SongEntity.class)
                    .equalTo("downloadUrl", downloadUrl)
                    .findFirst();
            return entity == null ? null : realm.copyFromRealm(entity);
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    private void createSong(final SongEntity song) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The next id is one past the current maximum: with ids 3 and 7 stored it is 8, while
            // an empty table gives a null maximum and so id 1.
            Number currentIdNum = realm.where(SongEntity.class).max("id");
            int nextId;
            if(currentIdNum == null) {
                nextId = 1;
            } else {
                nextId = currentIdNum.intValue() + 1;
            }
            song.setId(nextId);
            realm.executeTransaction(realm1 -> realm1.insertOrUpdate(song));
        } finally {
            if(realm != null)
                realm.close();
        }
    }

    @Override
    public void updateSong(final SongEntity song) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Lookup and field copy run inside one transaction because managed Realm objects can
            // only be changed within one; the song passed in may be a detached copy.
            realm.executeTransaction(realm1 -> {
                SongEntity realmSong = realm1.where(SongEntity.class)
                        .equalTo("id", song.getId())
                        .findFirst();
                // A song with no stored row, e.g. deleted meanwhile, has nothing to update.
                if (realmSong == null) return;
                realmSong.setSong(song.getSong());
                realmSong.setSinger(song.getSinger());
                realmSong.setDownloadUrl(song.getDownloadUrl());
                realmSong.setDownloaded(song.isDownloaded());
                realmSong.setFilePath(song.getFilePath());
                realm1.insertOrUpdate(realmSong);
            });
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void deleteSong(final SongEntity song) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The managed row is fetched here because a detached copy, such as one returned by
            // getSongList, cannot be deleted from Realm directly.
            final SongEntity realmSong = realm.where(SongEntity.class)
                    .equalTo("id", song.getId())
                    .findFirst();
            if(realmSong == null)
                return;
            realm.executeTransaction(realm1 -> realmSong.deleteFromRealm());
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public List<SongEntity> getSongList() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<SongEntity> result = realm.where(SongEntity.class)
                    .findAll();
            // All rows are copied into plain objects; an empty table gives an empty list.
            return realm.copyFromRealm(result);
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public SongEntity getSongByDownloadUrl(String downloadUrl) {
        return getByDownloadUrl(downloadUrl);
    }
}
