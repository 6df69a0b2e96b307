/*
 * Picks the home screen's welcome message from the number of times the app has started, and logs
 * analytics for the home buttons. setUp runs initUserExperience, which reads the start count,
 * builds the seventeen tip ids and sets exactly one message for any count of 1 or more. The click
 * handlers only record events and change no state.
 */
package com.welvinia.musicapp.ui.main.home;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.managers.analytics.AnalyticsIds;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class HomePresenter<V extends IHomeView> extends BasePresenter<V> implements IHomePresenter<V> {

    @Inject IAnalyticsManager analyticsManager;
    @Inject UserExperience userExperience;

    @Inject
    public HomePresenter() {
    }

    @Override
    public void setUp() {
        // getView() and userExperience are used without null checks, so setUp needs injected
        // fields and an attached view.
        this.initUserExperience();
    }

    public void initUserExperience() {

        int appStartCount = this.userExperience.getAppStartCount();

        // Tip string resource ids; adding a tip needs only another line here, because the random
        // index below spans the list's size.
        List<Integer> tipsList = new ArrayList<Integer>();
        tipsList.add(R.string.user_experience_tips1);
        tipsList.add(R.string.user_experience_tips2);
        tipsList.add(R.string.user_experience_tips3);
        tipsList.add(R.string.user_experience_tips4);
        tipsList.add(R.string.user_experience_tips5);
        tipsList.add(R.string.user_experience_tips6);
        tipsList.add(R.string.user_experience_tips7);
        tipsList.add(R.string.user_experience_tips8);
        tipsList.add(R.string.user_experience_tips9);
        tipsList.add(R.string.user_experience_tips10);
        tipsList.add(R.string.user_experience_tips11);
        tipsList.add(R.string.user_experience_tips12);
        tipsList.add(R.string.user_experience_tips13);
        tipsList.add(R.string.user_experience_tips14);
        tipsList.add(R.string.user_experience_tips15);
        tipsList.add(R.string.user_experience_tips16);
        tipsList.add(R.string.user_experience_tips17);

        // the first time app is used
        if(appStartCount == 1) {
            // The branches are disjoint: 1 to 3 are not multiples of ten, and the tip branch needs
            // a count above 3, so at most one message is set.
            this.getView().setWelcomeMessage(R.string.user_experience_welcome_default);
        }

        // app start 2
        if(appStartCount == 2) {
            this.getView().setWelcomeMessage(R.string.user_experience_welcome_app_start_count2);
        }

        // app start 3
        if(appStartCount == 3) {
            this.getView().setWelcomeMessage(R.string.user_experience_welcome_app_start_count3);
        }

        // every 10th app start
        if(appStartCount % 10 == 0) {
            // A count of 0 also lands here, since 0 % 10 is 0.
            this.getView().setWelcomeMessage(R.string.user_experience_welcome_app_start_count10);
        }

        // show random tip if user opens app more than 3 times (except every 10th start)
        if(appStartCount > 3 && appStartCount % 10 != 0) {
            // With seventeen tips, nextInt(17) gives 0 to 16, one index per tip; a count of 7 gets
            // a random tip, while a count of 20 gets the tenth-start message from the branch
            // above.
            int random = new Random().nextInt(tipsList.size()); // random 0, Items size - 1
            this.getView().setWelcomeMessage(tipsList.get(random));
        }
    }

    @Override
    public void ivMenuOnClick() {
        // All four handlers log under the add-song category and differ only in their action id.
        this.analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ACTION_CLICK_MENU_BUTTON);
    }

    @Override
    public void rateAppOnClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ACTION_CLICK_RATE_BUTTON);
    }

    @Override
    public void addSongOnClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ACTION_CLICK_ADD_SONG_BUTTON);
    }

    @Override
    public void shareAppOnClick() {
        this.analyticsManager.event(AnalyticsIds.CATEGORY_ADD_SONG, AnalyticsIds.ACTION_CLICK_SHARE_APP_BUTTON);
    }
}
