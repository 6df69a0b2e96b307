/*
 * Checks bottom-navigation switching in MainActivity. Each tab click must show its fragment by
 * tag, hide the other fragments and swap every tab icon between its filled and outlined drawable,
 * and assertShown checks all three at once. The test keeps the first Home and Search fragments and
 * later compares them by identity, so revisiting a tab must reuse its fragment. It also checks
 * that the tutorial overlay goes away after a tab change, on this activity and on a second one.
 */
package com.welvinia.musicapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * The order matters: index i lines up with the icons, selected and normal arrays in
     * assertShown.
     */
    private static final String[] TAGS = {"HomeFragment", "SearchFragment", "LibraryFragment"};

    @Test
    public void tabsSwapOneInstanceEachSwitchTheIconsAndHideTheTutorial() throws Exception {
        MainActivity main = (MainActivity) AppHost.launchMain();
        assertShown(main, "HomeFragment");
        assertEquals(View.VISIBLE, main.findViewById(R.id.clTutorial).getVisibility());
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");

        click(main, R.id.llBottomNavSearch);
        assertShown(main, "SearchFragment");
        assertEquals(View.GONE, main.findViewById(R.id.clTutorial).getVisibility());
        Fragment search = main.getSupportFragmentManager().findFragmentByTag("SearchFragment");

        click(main, R.id.llBottomNavLibrary);
        assertShown(main, "LibraryFragment");

        click(main, R.id.llBottomNavHome);
        assertShown(main, "HomeFragment");
        assertSame(home, main.getSupportFragmentManager().findFragmentByTag("HomeFragment"));

        click(main, R.id.llBottomNavSearch);
        assertSame(search, main.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        // After five switches there are still only three fragments, so revisiting a tab adds none.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());

        // A second activity, started directly, has to hide the tutorial on its first tab click as
        // well.
        MainActivity other = (MainActivity) AppHost.start(new Intent(AppHost.context(), MainActivity.class));
        click(other, R.id.llBottomNavLibrary);
        assertEquals(View.GONE, other.findViewById(R.id.clTutorial).getVisibility());
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        AppHost.idle();
    }

    /**
     * A tab that was never opened has no fragment under its tag, so the hidden check skips null
     * fragments, but every tab's icon is still checked.
     */
    private static void assertShown(MainActivity main, String tag) {
        FragmentManager fragments = main.getSupportFragmentManager();
        int[] icons = {R.id.ivHome, R.id.ivSearch, R.id.ivLibrary};
        int[] selected = {R.drawable.baseline_home_white_36, R.drawable.baseline_search_white_36,
                R.drawable.baseline_library_music_white_36};
        int[] normal = {R.drawable.outline_home_white_36, R.drawable.outline_search_white_36,
                R.drawable.outline_library_music_white_36};
        for (int i = 0; i < TAGS.length; i++) {
            boolean active = TAGS[i].equals(tag);
            Fragment fragment = fragments.findFragmentByTag(TAGS[i]);
            if (active) {
                assertEquals(tag, false, fragment.isHidden());
                assertEquals(tag, View.VISIBLE, fragment.getView().getVisibility());
            } else if (fragment != null) {
                assertEquals(TAGS[i], true, fragment.isHidden());
            }
            ImageView icon = main.findViewById(icons[i]);
            // Compares the resource id that Robolectric's shadow records for the drawable, because
            // the drawable objects carry no resource id of their own.
            assertEquals(TAGS[i], active ? selected[i] : normal[i],
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
