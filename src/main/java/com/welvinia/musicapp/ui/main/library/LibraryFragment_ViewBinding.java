/*
 * Binds the fragment's list and spinner fields to the views with ids lvLibraryResults and spnSort
 * in the given layout, and the lookup fails if either view is missing or has another type. unbind
 * sets both fields back to null. A second unbind throws, because the first call clears the target.
 */
package com.welvinia.musicapp.ui.main.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;

public class LibraryFragment_ViewBinding implements Unbinder {
  private LibraryFragment target;

  @UiThread
  public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
    this.target = target;

    target.lvLibraryResults = Utils.findRequiredViewAsType(source, R.id.lvLibraryResults, "field 'lvLibraryResults'", ListView.class);
    target.spnSort = Utils.findRequiredViewAsType(source, R.id.spnSort, "field 'spnSort'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLibraryResults = null;
    target.spnSort = null;
  }
}
