/*
 * Connects LibraryDialogActivity to its layout by assigning the song and singer TextViews and
 * attaching click listeners to five views that call the matching activity handlers. Each lookup
 * goes through Utils.findRequiredView, so a missing id fails at binding time with a message naming
 * the field or method. The clicked views are kept in fields so that unbind can remove their
 * listeners and drop every reference. After that, a second unbind throws.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;

public class LibraryDialogActivity_ViewBinding implements Unbinder {
  private LibraryDialogActivity target;

  private View view2131361908;

  private View view2131362050;

  private View view2131362043;

  private View view2131362044;

  private View view2131362046;

  @UiThread
  public LibraryDialogActivity_ViewBinding(LibraryDialogActivity target) {
    // Uses the window's decor view as the root, so binding must happen after setContentView has
    // filled it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryDialogActivity_ViewBinding(final LibraryDialogActivity target, View source) {
    this.target = target;

    View view;
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tvSong, "field 'tvSong'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tvSinger, "field 'tvSinger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivCloseOnClick'");
    view2131361908 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // reset. A quick double tap therefore runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivCloseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlaySong, "method 'tvPlaySongOnClick'");
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvPlaySongOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'tvDeleteOnClick'");
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvDeleteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "method 'tvDownloadOnClick'");
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvDownloadOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExport, "method 'tvExportOnClick'");
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvExportOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryDialogActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners removes the links between the views, the listeners and the
    // activity, so none keeps the others reachable after unbinding.
    target.tvSong = null;
    target.tvSinger = null;

    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131362050.setOnClickListener(null);
    view2131362050 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
  }
}
