/*
 * Binds SearchFragment's widgets and click handlers to a view hierarchy with ButterKnife helpers,
 * and undoes this on unbind. The constructor finds the list, search box and close button by id and
 * assigns them to the fragment's fields. It also attaches debounced listeners that call
 * ivSearchCloseOnClick and tvViewAdOnClick. The ad view is kept only to remove its listener later
 * and is never assigned to a fragment field.
 */
package com.welvinia.musicapp.ui.main.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvinia.musicapp.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    private View ivSearchCloseView;
    private View tvViewAdView;

    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.lvSearchResults = Utils.findRequiredViewAsType(source, R.id.lvSearchResults, "field 'lvSearchResults'", ListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The close button is looked up once and serves as both the field and the click source.
        // The description string names both uses, for the error ButterKnife reports when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.ivSearchClose, "field 'ivSearchClose' and method 'ivSearchCloseOnClick'");
        target.ivSearchClose = Utils.castView(view, R.id.ivSearchClose, "field 'ivSearchClose'", ImageView.class);
        ivSearchCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.ivSearchCloseOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvViewAd, "method 'tvViewAdOnClick'");
        tvViewAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.tvViewAdOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind throws, because the first call cleared target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSearchResults = null;
        target.etSearch = null;
        target.ivSearchClose = null;

        ivSearchCloseView.setOnClickListener(null);
        ivSearchCloseView = null;

        tvViewAdView.setOnClickListener(null);
        tvViewAdView = null;
    }
}
