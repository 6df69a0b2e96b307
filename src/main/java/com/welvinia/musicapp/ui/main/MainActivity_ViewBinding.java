/*
 * ButterKnife binding for MainActivity. The constructor finds each bound view under the given
 * root, casts it into the matching activity field, and attaches debounced click listeners that
 * call the activity's handlers. Each view that gets a listener is also kept here so that unbind
 * can detach it. unbind then nulls every field and may run only once per binding.
 */
package com.welvinia.musicapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;
import com.startapp.android.publish.ads.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * This field and the six below each hold a view that received a click listener; they are kept
   * only so that unbind can remove those listeners.
   */
  private View view2131361931;

  private View view2131361932;

  private View view2131361930;

  private View view2131361914;

  private View view2131361913;

  private View view2131361915;

  private View view2131361920;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as root, so lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw, with the quoted description naming
    // the field in the message.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivLibrary = Utils.findRequiredViewAsType(source, R.id.ivLibrary, "field 'ivLibrary'", ImageView.class);
    target.clMediaPlayer = Utils.findRequiredViewAsType(source, R.id.clMediaPlayer, "field 'clMediaPlayer'", ConstraintLayout.class);
    // Views that have both a field and a click method are found untyped first and then cast, so
    // the same View object gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ivMediaPlayerPlay, "field 'ivMediaPlayerPlay' and method 'onMediaPlayerPlayClick'");
    target.ivMediaPlayerPlay = Utils.castView(view, R.id.ivMediaPlayerPlay, "field 'ivMediaPlayerPlay'", ImageView.class);
    view2131361914 = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaPlayerPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMediaPlayerNext, "field 'ivMediaPlayerNext' and method 'onMediaPlayerNextClick'");
    target.ivMediaPlayerNext = Utils.castView(view, R.id.ivMediaPlayerNext, "field 'ivMediaPlayerNext'", ImageView.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaPlayerNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMediaPlayerPrev, "field 'ivMediaPlayerPrev' and method 'onMediaPlayerPrevClick'");
    target.ivMediaPlayerPrev = Utils.castView(view, R.id.ivMediaPlayerPrev, "field 'ivMediaPlayerPrev'", ImageView.class);
    view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaPlayerPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShuffle, "field 'ivShuffle' and method 'onMediaPlayerShuffleClick'");
    target.ivShuffle = Utils.castView(view, R.id.ivShuffle, "field 'ivShuffle'", ImageView.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaPlayerShuffleClick();
      }
    });
    target.tvMediaPlayerSongTitle = Utils.findRequiredViewAsType(source, R.id.tvMediaPlayerSongTitle, "field 'tvMediaPlayerSongTitle'", TextView.class);
    target.clDownloadInfo = Utils.findRequiredViewAsType(source, R.id.clDownloadInfo, "field 'clDownloadInfo'", ConstraintLayout.class);
    target.tvDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tvDownloadInfo, "field 'tvDownloadInfo'", TextView.class);
    target.clMediaProgress = Utils.findRequiredViewAsType(source, R.id.clMediaProgress, "field 'clMediaProgress'", ConstraintLayout.class);
    target.tvProgressCurrent = Utils.findRequiredViewAsType(source, R.id.tvProgressCurrent, "field 'tvProgressCurrent'", TextView.class);
    target.tvProgressTotal = Utils.findRequiredViewAsType(source, R.id.tvProgressTotal, "field 'tvProgressTotal'", TextView.class);
    target.pbMedia = Utils.findRequiredViewAsType(source, R.id.pbMedia, "field 'pbMedia'", ProgressBar.class);
    target.sbMedia = Utils.findRequiredViewAsType(source, R.id.sbMedia, "field 'sbMedia'", SeekBar.class);
    target.startAppBanner = Utils.findRequiredViewAsType(source, R.id.startAppBanner, "field 'startAppBanner'", Banner.class);
    target.clTutorial = Utils.findRequiredViewAsType(source, R.id.clTutorial, "field 'clTutorial'", ConstraintLayout.class);
    // The bottom-navigation containers have no activity field; only their listener is attached,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.llBottomNavHome, "method 'onBottomNavHomeClick'");
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomNavHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBottomNavSearch, "method 'onBottomNavSearchClick'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomNavSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBottomNavLibrary, "method 'onBottomNavLibraryClick'");
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomNavLibraryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of acting on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivHome = null;
    target.ivSearch = null;
    target.ivLibrary = null;
    target.clMediaPlayer = null;
    target.ivMediaPlayerPlay = null;
    target.ivMediaPlayerNext = null;
    target.ivMediaPlayerPrev = null;
    target.ivShuffle = null;
    target.tvMediaPlayerSongTitle = null;
    target.clDownloadInfo = null;
    target.tvDownloadInfo = null;
    target.clMediaProgress = null;
    target.tvProgressCurrent = null;
    target.tvProgressTotal = null;
    target.pbMedia = null;
    target.sbMedia = null;
    target.startAppBanner = null;
    target.clTutorial = null;

    // Each listener captures the activity through target, so removing them stops the views from
    // keeping the activity reachable.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
  }
}
