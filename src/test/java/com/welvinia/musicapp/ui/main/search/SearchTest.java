/*
 * Tests the Search tab on the main screen against the served web source, and holds static helpers
 * that SearchDialogTest reuses. search opens the tab and fires the keyboard's search action. rows
 * waits for the result list's adapter and reads each row as "song|singer", using row to build each
 * row view from the adapter. The tests check a query that matches two songs and the close button
 * clearing them, the snackbar for a query with no hits, and the snackbar when there is no active
 * network.
 */
package com.welvinia.musicapp.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Only started here; these tests never need its base URL.
        AppHost.serveWebSource();
        main = AppHost.launchMain();
    }

    @Test
    public void searchShowsMatchingSongsAndCloseClearsThem() throws Exception {
        search(main, "mira");
        assertEquals(List.of("Silver Morning|Mira Volkan", "Harbor Lights|Mira Volkan"), rows(main));

        main.findViewById(R.id.ivSearchClose).performClick();
        AppHost.idle();
        // After close the adapter stays set but holds no rows, and the query field is emptied.
        assertEquals(0, resultList(main).getAdapter().getCount());
        assertEquals("", ((EditText) main.findViewById(R.id.etSearch)).getText().toString());
    }

    @Test
    public void searchWithoutHitShowsEmptyMessage() throws Exception {
        search(main, "zzz");
        // The empty-result message arrives asynchronously, so this polls for it.
        AppHost.await(() -> main.getString(R.string.error_search_empty).equals(AppHost.snackbarText(main)));
    }

    @Test
    public void searchWithoutNetworkShowsNoConnection() throws Exception {
        ConnectivityManager cm =
                (ConnectivityManager) AppHost.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection; the message is read right after
        // the idle inside search, without waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        search(main, "mira");
        assertEquals(main.getString(R.string.error_no_connection), AppHost.snackbarText(main));
    }

    /** Opens the Search tab and fires the keyboard's search action. */
    public static void search(Activity main, String query) {
        main.findViewById(R.id.llBottomNavSearch).performClick();
        AppHost.idle();
        EditText etSearch = main.findViewById(R.id.etSearch);
        etSearch.setText(query);
        // Sends the search action to the field's editor listener, just as the keyboard's search
        // key would.
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
    }

    /** Waits for the result rows and returns them as "song|singer". */
    public static List<String> rows(Activity main) throws InterruptedException {
        ListView list = resultList(main);
        // The adapter stays null until results arrive, and the rows are read only after that.
        AppHost.await(() -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(main, i);
            rows.add(((TextView) row.findViewById(R.id.tvSong)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tvSinger)).getText());
        }
        return rows;
    }

    public static ListView resultList(Activity main) {
        return main.findViewById(R.id.lvSearchResults);
    }

    public static View row(Activity main, int position) {
        ListView list = resultList(main);
        // Passing a null convertView builds a fresh row view each time rather than returning one
        // shown on screen; tests read it and click on it directly.
        return list.getAdapter().getView(position, null, list);
    }

}
