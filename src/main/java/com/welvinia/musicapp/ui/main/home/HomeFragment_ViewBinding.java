/*
 * ButterKnife binding for HomeFragment: the constructor looks up the menu image and the welcome
 * text in the source view, stores them on the fragment and wires the menu's click to
 * ivMenuOnClick, and unbind reverses all of this.
 */
package com.welvinia.musicapp.ui.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0a007c;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // This lookup is required; the description string names the field and method that appear in
    // the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'ivMenuOnClick'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    // Kept so that unbind can remove the click listener from this same view.
    view7f0a007c = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivMenuOnClick();
      }
    });
    target.tvWelcomeMessage = Utils.findRequiredViewAsType(source, R.id.tvWelcomeMessage, "field 'tvWelcomeMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because the first unbind clears target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvWelcomeMessage = null;

    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
  }
}
