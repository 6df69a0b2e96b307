/*
 * Hosts the main screen. It binds its views, receives its presenter by injection, and forwards
 * every click and user seek to that presenter, which calls back through the IMainView methods to
 * swap tab fragments, update the mini player and show banners. Order in onCreate matters: the
 * layout must exist before views are bound, and injection must happen before any presenter call. A
 * tab fragment is added the first time it is requested and shown again on later requests. The
 * presenter is detached in onDestroy.
 */
package com.welvinia.musicapp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.helpers.FragmentHelper;
import com.welvinia.musicapp.ui.base.BaseActivity;
import com.welvinia.musicapp.ui.main.home.HomeFragment;
import com.welvinia.musicapp.ui.main.library.LibraryFragment;
import com.welvinia.musicapp.ui.main.search.SearchFragment;
import com.startapp.android.publish.ads.banner.Banner;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements IMainView {
    /**
     * Set by getActivityComponent().inject(this) in onCreate; it is null until then, so no
     * presenter call may come earlier.
     */
    @Inject
    IMainPresenter<IMainView> presenter;

    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivLibrary)
    ImageView ivLibrary;

    @BindView(R.id.clMediaPlayer)
    ConstraintLayout clMediaPlayer;
    @BindView(R.id.ivMediaPlayerPlay)
    ImageView ivMediaPlayerPlay;
    @BindView(R.id.ivMediaPlayerNext)
    ImageView ivMediaPlayerNext;
    @BindView(R.id.ivMediaPlayerPrev)
    ImageView ivMediaPlayerPrev;
    @BindView(R.id.ivShuffle)
    ImageView ivShuffle;
    @BindView(R.id.tvMediaPlayerSongTitle)
    TextView tvMediaPlayerSongTitle;

    @BindView(R.id.clDownloadInfo)
    ConstraintLayout clDownloadInfo;
    @BindView(R.id.tvDownloadInfo)
    TextView tvDownloadInfo;

    @BindView(R.id.clMediaProgress)
    ConstraintLayout clMediaProgress;
    @BindView(R.id.tvProgressCurrent)
    TextView tvProgressCurrent;
    @BindView(R.id.tvProgressTotal)
    TextView tvProgressTotal;
    @BindView(R.id.pbMedia)
    ProgressBar pbMedia;
    @BindView(R.id.sbMedia)
    SeekBar sbMedia;

    @BindView(R.id.startAppBanner)
    Banner startAppBanner;

    @BindView(R.id.clTutorial)
    ConstraintLayout clTutorial;

    /**
     * One pair per tab, outline icon for normal and filled icon for selected; bottomNavSetActive
     * resets all three tabs to the first of each pair and then gives the chosen tab the second.
     */
    private int mHomeNormal = R.drawable.outline_home_white_36, mHomeSelected = R.drawable.baseline_home_white_36;
    private int mSearchNormal = R.drawable.outline_search_white_36, mSearchSelected = R.drawable.baseline_search_white_36;
    private int mLibraryNormal = R.drawable.outline_library_music_white_36, mLibrarySelected = R.drawable.baseline_library_music_white_36;

    /**
     * Does nothing; view setup runs in init, called at the end of onCreate.
     */
    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before the presenter calls at 179 and 180, which would otherwise find a null
        // field.
        getActivityComponent().inject(this);
        // Binding needs the layout set at 176, since it looks views up by id; the returned
        // unbinder goes to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        presenter.initStartAppAds(this);
        // init runs after this, so the presenter calls it makes reach an already attached view.
        presenter.onAttach(this);
        init();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the library fragment, which must have been added already.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(LibraryFragment.TAG);
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told to detach while the activity is still alive, before super finishes
        // destroying it.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Player, progress and download panels start GONE and appear only when the presenter asks.
     * Selecting the title lets it scroll as a marquee if its layout uses that ellipsize mode.
     */
    private void init() {
        clMediaPlayer.setVisibility(View.GONE);
        clDownloadInfo.setVisibility(View.GONE);
        clMediaProgress.setVisibility(View.GONE);
        tvMediaPlayerSongTitle.setSelected(true);
        // progress runs from 0 to the maximum set by setPbProgressMax, so it shares units with the
        // song duration.
        sbMedia.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppLogger.d("seekbar: " + progress);
                // Only the user's own moves seek, not a clamp when a shorter song lowers the
                // maximum. Position 0 is never sent, so dragging fully to the start does not seek.
                if (fromUser && progress > 0) {
                    presenter.seekMedia(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        presenter.setStartAppBannerListener(startAppBanner);
        AppLogger.d("MainActivity init completed");
    }


    @Override
    @OnClick(R.id.llBottomNavHome)
    public void onBottomNavHomeClick() {
        presenter.onBottomNavHomeClick();
    }

    @Override
    @OnClick(R.id.llBottomNavSearch)
    public void onBottomNavSearchClick() {
        presenter.onBottomNavSearchClick();
    }

    @Override
    @OnClick(R.id.llBottomNavLibrary)
    public void onBottomNavLibraryClick() {
        presenter.onBottomNavLibraryClick();
    }

    /**
     * All three icons are reset before one is highlighted, so exactly one tab looks selected. For
     * example, SearchFragment.TAG leaves home and library outlined and search filled. A tag
     * matching no case leaves all three outlined.
     */
    private void bottomNavSetActive(String fragmentName) {
        ivHome.setImageResource(mHomeNormal);
        ivSearch.setImageResource(mSearchNormal);
        ivLibrary.setImageResource(mLibraryNormal);

        // A switch on a String compares with equals, and the case labels need the TAG fields to be
        // compile-time constants.
        switch (fragmentName) {
            case HomeFragment.TAG:
                ivHome.setImageResource(mHomeSelected);
                break;

            case SearchFragment.TAG:
                ivSearch.setImageResource(mSearchSelected);
                break;

            case LibraryFragment.TAG:
                ivLibrary.setImageResource(mLibrarySelected);
                break;
        }
    }

    /**
     * FragmentHelper.hideFragments is called first, then the home fragment is either added new or
     * shown. The tab icons are then updated.
     */
    @Override
    public void showHomeFragment() {
        FragmentHelper.hideFragments(getSupportFragmentManager());
        Fragment fragment = FragmentHelper.getFragment(getSupportFragmentManager(), HomeFragment.TAG);
        // The fragment is added under HomeFragment.TAG so that the next request finds it by that
        // tag and shows it instead of creating another.
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                    .add(R.id.clFragmentContainer, HomeFragment.newInstance(), HomeFragment.TAG).commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                    .show(fragment).commit();
        }
        // commit only schedules the transaction, so the icon can change before the fragment is on
        // screen.
        bottomNavSetActive(HomeFragment.TAG);
    }

    /**
     * Same steps as showHomeFragment, for the search tab.
     */
    @Override
    public void showSearchFragment() {
        FragmentHelper.hideFragments(getSupportFragmentManager());
        Fragment fragment = FragmentHelper.getFragment(getSupportFragmentManager(), SearchFragment.TAG);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                    .add(R.id.clFragmentContainer, SearchFragment.newInstance(), SearchFragment.TAG).commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                    .show(fragment).commit();
        }
        bottomNavSetActive(SearchFragment.TAG);
    }

    /**
     * Same steps as showHomeFragment, for the library tab; onRequestPermissionsResult relies on
     * the tag added here.
     */
    @Override
    public void showLibraryFragment() {
        FragmentHelper.hideFragments(getSupportFragmentManager());
        Fragment fragment = FragmentHelper.getFragment(getSupportFragmentManager(), LibraryFragment.TAG);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                    .add(R.id.clFragmentContainer, LibraryFragment.newInstance(), LibraryFragment.TAG).commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                    .show(fragment).commit();
        }
        bottomNavSetActive(LibraryFragment.TAG);
    }

    @Override
    @OnClick(R.id.ivMediaPlayerPlay)
    public void onMediaPlayerPlayClick() {
        presenter.onMediaPlayerPlayClick();
    }

    @Override
    @OnClick(R.id.ivMediaPlayerNext)
    public void onMediaPlayerNextClick() {
        presenter.onMediaPlayerNextClick();
    }

    @Override
    @OnClick(R.id.ivShuffle)
    public void onMediaPlayerShuffleClick() {
        presenter.onMediaPlayerShuffleClick();

    }

    @Override
    @OnClick(R.id.ivMediaPlayerPrev)
    public void onMediaPlayerPrevClick() {
        presenter.onMediaPlayerPrevClick();

    }

    @Override
    public void setIvShuffle(boolean isOn) {
        // Green icon when shuffle is on, white when it is off.
        if (isOn) {
            ivShuffle.setImageResource(R.drawable.outline_shuffle_green_36);
        } else {
            ivShuffle.setImageResource(R.drawable.outline_shuffle_white_36);
        }
    }

    @Override
    public void setMediaTitle(String title) {
        tvMediaPlayerSongTitle.setText(title);
    }

    @Override
    public void showMediaPlayer() {
        // Showing the player also sets the button to its pause icon, the playing state, whatever
        // it showed before.
        clMediaPlayer.setVisibility(View.VISIBLE);
        clMediaProgress.setVisibility(View.VISIBLE);
        setIvMediaPlayerPlay(true);
    }

    @Override
    public void hideMediaPlayer() {
        // The title and play icon are left as they are, so showing the player again restores them,
        // apart from the play icon.
        clMediaPlayer.setVisibility(View.GONE);
        clMediaProgress.setVisibility(View.GONE);
    }

    @Override
    public void setIvMediaPlayerPlay(boolean isPlaying) {
        // While playing, the button shows pause, the action it offers; when stopped, it shows
        // play.
        if (isPlaying) {
            ivMediaPlayerPlay.setImageResource(R.drawable.outline_pause_circle_outline_white_36);
        } else {
            ivMediaPlayerPlay.setImageResource(R.drawable.outline_play_circle_outline_white_36);
        }
    }

    @Override
    public void setTvProgressCurrent(String progress) {
        tvProgressCurrent.setText(progress);
    }

    @Override
    public void setTvProgressTotal(String duration) {
        tvProgressTotal.setText(duration);
    }

    /**
     * Both bars get the same maximum so that a seek position and the shown progress use the same
     * scale.
     */
    @Override
    public void setPbProgressMax(int duration) {
        pbMedia.setMax(duration);
        sbMedia.setMax(duration);
    }

    @Override
    public void setPbProgress(int progress) {
        // Only the progress bar moves here; in this class the seek bar's value changes only when
        // the user drags it.
        pbMedia.setProgress(progress);
    }

    @Override
    public void showDownloadInfo(int queue) {
        // Posting to the main looper lets callers on any thread use this method. Each "@queue" in
        // the string resource is replaced by the number; for queue 3 it becomes "3".
        new Handler(Looper.getMainLooper()).post(() -> {
            tvDownloadInfo.setText(getResources().getString(R.string.info_download).replace("@queue", String.valueOf(queue)));
            clDownloadInfo.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideDownloadInfo() {
        // INVISIBLE keeps the panel's layout space, unlike the GONE set in init.
        new Handler(Looper.getMainLooper()).post(() -> clDownloadInfo.setVisibility(View.INVISIBLE));
    }

    @Override
    public void showStartAppInterstitial() {
        // The presenter shows the ad itself, so this view call goes straight back to it.
        presenter.showStartAppInterstitialAd();
    }

    @Override
    public void hideTutorial() {
        // The visibility check means repeat calls change nothing.
        if (clTutorial.getVisibility() == View.VISIBLE) {
            clTutorial.setVisibility(View.GONE);
        }
    }

    /**
     * super is not called, so pressing back has no effect on this activity.
     */
    @Override
    public void onBackPressed() {

    }
}
