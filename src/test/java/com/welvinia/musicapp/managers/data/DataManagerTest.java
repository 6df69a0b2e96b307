/*
 * Robolectric tests of DataManager's song library, which is emptied before each test. New ids are
 * the highest stored id plus one, starting at 1. Deletion matches only the id. A second save with
 * a known download URL is refused. updateSong rewrites the stored row that has the same id.
 */
package com.welvinia.musicapp.managers.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.managers.search.SearchEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private final DataManager dataManager = new DataManager();

    @Before
    public void setUp() {
        AppHost.clearLibrary();
    }

    @Test
    public void idsAreMaxPlusOneFromOneAndDeleteActsByIdOnly() {
        for (String song : asList("A", "B", "C")) {
            save(song);
        }
        // Deleting id 1 leaves B=2 and C=3, and id 99 matches nothing. D then gets max 3 + 1 = 4,
        // whereas count 2 + 1 = 3 would clash with C.
        dataManager.deleteSong(withId(1));
        dataManager.deleteSong(withId(99));
        save("D");
        assertEquals(asList("2 B", "3 C", "4 D"), rows());
    }

    @Test
    public void aDuplicateUrlStoresNothingAndUpdateRewritesTheRecordWithTheSameId() {
        assertEquals(DataManager.RESULT_OK, save("A"));
        // Same URL as A but a different title and singer: the save is refused with
        // RESULT_SONG_EXIST and nothing new is stored.
        assertEquals(DataManager.RESULT_SONG_EXIST, dataManager.saveSong(new SearchEntity("Other", "X", "http://h/A")));
        assertEquals(asList("1 A"), rows());

        // A new entity carrying only id 1 plus the changed fields; the assertions show the row
        // with that id being replaced.
        SongEntity changed = withId(1);
        changed.setSong("A2");
        changed.setDownloadUrl("http://h/A");
        changed.setDownloaded(true);
        changed.setFilePath("/files/A");
        dataManager.updateSong(changed);
        SongEntity stored = dataManager.getSongByDownloadUrl("http://h/A");
        assertEquals("A2", stored.getSong());
        assertTrue(stored.isDownloaded());
        assertEquals("/files/A", stored.getFilePath());
        assertEquals(asList("1 A2"), rows());
    }

    private int save(String song) {
        return dataManager.saveSong(new SearchEntity(song, "Singer", "http://h/" + song));
    }

    /**
     * Only the id is set, which is all deleteSong and updateSong rely on in these tests.
     */
    private static SongEntity withId(long id) {
        SongEntity song = new SongEntity();
        song.setId(id);
        return song;
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (SongEntity song : dataManager.getSongList()) {
            rows.add(song.getId() + " " + song.getSong());
        }
        return rows;
    }
}
