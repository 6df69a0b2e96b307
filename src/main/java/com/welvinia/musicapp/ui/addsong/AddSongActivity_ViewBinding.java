package com.welvinia.musicapp.ui.addsong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;

public class AddSongActivity_ViewBinding implements Unbinder {
  private AddSongActivity target;

  private View view2131361908;

  private View view2131362053;

  @UiThread
  public AddSongActivity_ViewBinding(AddSongActivity target) {
    // The decor view is the search root, so this constructor works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSongActivity_ViewBinding(final AddSongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.cbCopyright = Utils.findRequiredViewAsType(source, R.id.cbCopyright, "field 'cbCopyright'", AppCompatCheckBox.class);
    target.etSong = Utils.findRequiredViewAsType(source, R.id.etSong, "field 'etSong'", EditText.class);
    target.etArtist = Utils.findRequiredViewAsType(source, R.id.etArtist, "field 'etArtist'", EditText.class);
    target.etSongUrl = Utils.findRequiredViewAsType(source, R.id.etSongUrl, "field 'etSongUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivCloseOnClick'");
    view2131361908 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCloseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'tvSaveOnClick'");
    view2131362053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSaveOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSongActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCopyright = null;
    target.etSong = null;
    target.etArtist = null;
    target.etSongUrl = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131362053.setOnClickListener(null);
    view2131362053 = null;
  }
}
