/*
 * Connects SearchDialogActivity to its layout. It fills the song and singer text views and gives
 * the close, play, save and download views listeners that call the matching activity methods. The
 * four clickable views are kept in fields so that unbind can remove their listeners. Binding again
 * requires a new instance, because unbind clears the target and refuses a second call.
 */
package com.welvinia.musicapp.ui.main.search.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;

public class SearchDialogActivity_ViewBinding implements Unbinder {
  private SearchDialogActivity target;

  private View view2131361908;

  private View view2131362050;

  private View view2131362053;

  private View view2131362044;

  @UiThread
  public SearchDialogActivity_ViewBinding(SearchDialogActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDialogActivity_ViewBinding(final SearchDialogActivity target, View source) {
    this.target = target;

    View view;
    // When an id is missing from the layout, the required lookups throw an exception that names
    // the field or method instead of leaving a null.
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tvSong, "field 'tvSong'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tvSinger, "field 'tvSinger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivCloseOnClick'");
    view2131361908 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap sends only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivCloseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlaySong, "method 'tvPlaySongOnClick'");
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPlaySongOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'tvSaveOnClick'");
    view2131362053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSaveOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "method 'tvDownloadOnClick'");
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDownloadOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSong = null;
    target.tvSinger = null;

    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131362050.setOnClickListener(null);
    view2131362050 = null;
    view2131362053.setOnClickListener(null);
    view2131362053 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
  }
}
