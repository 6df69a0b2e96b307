/*
 * Robolectric tests that drive MainActivity by clicks and read the results from Robolectric's
 * captured log. They check the StartAppAd tag and the messages logged under the FirebaseAnalytics
 * tag, which events() collects. Each test launches a fresh main screen, opens the Search tab and
 * idles so posted work runs before asserting.
 */
package com.welvinia.musicapp.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndAnalyticsTest {

    @Test
    public void viewAdOnSearchShowsTheInterstitialThroughTheBus() throws Exception {
        Activity main = AppHost.launchMain();
        main.findViewById(R.id.llBottomNavSearch).performClick();
        AppHost.idle();
        // Clearing the log after the tab switch makes the StartAppAd check depend only on the
        // view-ad click.
        ShadowLog.clear();

        main.findViewById(R.id.tvViewAd).performClick();
        AppHost.idle();

        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        // Events are matched as whole messages, the event name followed by its parameter map, so
        // any change to that formatting fails the test.
        assertTrue(events().contains("Ads_InterstitialAd {action=InterstitialAd}"));
    }

    @Test
    public void aTabClickReachesTheAnalytics() throws Exception {
        Activity main = AppHost.launchMain();
        main.findViewById(R.id.llBottomNavSearch).performClick();
        AppHost.idle();

        assertTrue(events().contains("NavClicks_Search {action=Search}"));
    }

    /**
     * Returns the messages in log order, or an empty list when nothing was logged under that tag.
     */
    private static List<String> events() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
