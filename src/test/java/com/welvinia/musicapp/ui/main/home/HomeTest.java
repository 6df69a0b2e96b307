/*
 * Covers the home screen: the welcome message chosen from the stored app-start count, and the
 * three actions of the overflow menu. setStartCount writes the count straight into the
 * shared-preferences file before it is read. welcomeFor builds a HomePresenter with a
 * UserExperience injected through its generated members injector. It then attaches a FakeHomeView
 * that records each message resource id and calls setUp. The tips test repeats the choice 500
 * times at a count with no fixed text, to see that every tip comes up.
 */
package com.welvinia.musicapp.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;
import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.base.UserExperience_MembersInjector;
import com.welvinia.musicapp.helpers.SharedPrefHelper;
import com.welvinia.musicapp.ui.addsong.AddSongActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void welcomeTextFollowsTheStartCount() throws Exception {
        // The count is stored as 1 and the screen must show the count-2 text, so launching is
        // expected to add one start before the message is chosen.
        setStartCount(1);
        Activity main = AppHost.launchMain();

        TextView welcome = main.findViewById(R.id.tvWelcomeMessage);
        assertEquals(main.getString(R.string.user_experience_welcome_app_start_count2), welcome.getText().toString());
    }

    @Test
    public void menuOpensAddSongRateAndShareAndLogsEachChoice() throws Exception {
        Activity main = AppHost.launchMain();
        main.findViewById(R.id.ivMenu).performClick();
        AppHost.idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup must hold exactly three items.
        assertEquals(3, popup.getMenu().size());

        popup.getMenu().performIdentifierAction(R.id.menuAddSong, 0);
        assertEquals(AddSongActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        popup.getMenu().performIdentifierAction(R.id.menuRateApp, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.welvinia.musicapp", rate.getDataString());

        popup.getMenu().performIdentifierAction(R.id.menuShareApp, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text only has to end with the app's id parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.welvinia.musicapp"));

        // Each of the four clicks, including the one that opens the menu, must have logged its
        // event.
        List<String> events = AppHost.analyticsEvents();
        for (String event : new String[]{"Library_MenuBtn", "Library_AddSongBtn", "Library_RateAppBtn", "Library_ShareAppBtn"}) {
            assertTrue(event, events.contains(event));
        }
    }

    @Test
    public void fixedWelcomeTextsForTheFirstStartsAndEveryTenth() {
        // Counts 1 and 3 have their own texts, and count 20 gets the count10 text, which the test
        // name ties to every tenth start.
        assertEquals(Arrays.asList(R.string.user_experience_welcome_default), welcomeFor(1));
        assertEquals(Arrays.asList(R.string.user_experience_welcome_app_start_count3), welcomeFor(3));
        assertEquals(Arrays.asList(R.string.user_experience_welcome_app_start_count10), welcomeFor(20));
    }

    @Test
    public void otherStartsShowEachOfTheSeventeenTips() throws Exception {
        Set<Integer> tips = new HashSet<>();
        // Collects the seventeen tip ids by reflection on the R.string fields
        // user_experience_tips1 to user_experience_tips17, and a missing field throws
        // NoSuchFieldException.
        for (int i = 1; i <= 17; i++) {
            tips.add(R.string.class.getField("user_experience_tips" + i).getInt(null));
        }
        Set<Integer> shown = new HashSet<>();
        // Each call must set exactly one message, and across the 500 calls the ids seen must equal
        // the tip set, with nothing missing and nothing extra.
        for (int i = 0; i < 500; i++) {
            List<Integer> messages = welcomeFor(21);
            assertEquals(1, messages.size());
            shown.addAll(messages);
        }
        assertEquals(tips, shown);
    }

    /**
     * Builds a new presenter, UserExperience and SharedPrefHelper on every call, so only the
     * stored count links one call to the next.
     */
    private static List<Integer> welcomeFor(int startCount) {
        setStartCount(startCount);
        UserExperience userExperience = new UserExperience();
        UserExperience_MembersInjector.injectMSharedPrefHelper(userExperience, new SharedPrefHelper());
        HomePresenter<IHomeView> presenter = new HomePresenter<>();
        presenter.userExperience = userExperience;
        FakeHomeView view = new FakeHomeView();
        presenter.onAttach(view);
        presenter.setUp();
        return view.messages;
    }

    /**
     * commit writes the value synchronously, so the count is stored before anything that follows
     * reads it.
     */
    private static void setStartCount(int count) {
        AppHost.context().getSharedPreferences("SHARED_PREF_FILE", Context.MODE_PRIVATE).edit()
                .putInt("KEY_APP_START_COUNT", count).commit();
    }

    /**
     * Records only the welcome messages, ignores the showMessage calls and always reports the
     * network as connected.
     */
    private static class FakeHomeView implements IHomeView {
        final List<Integer> messages = new ArrayList<>();

        @Override
        public void setWelcomeMessage(int messageResId) {
            messages.add(messageResId);
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void showMessage(int resId) {
        }

        @Override
        public boolean isNetworkConnected() {
            return true;
        }
    }
}
