/*
 * Home screen fragment. It injects its presenter from the activity component, binds the menu icon
 * and the welcome text, and lets the presenter drive set-up and the welcome message. A tap on the
 * menu icon is reported to the presenter and opens a popup. Each of its three items reports its
 * own click and then starts the add-song screen, the app's store page, or a share chooser holding
 * the store link. The presenter is attached in onCreateView and detached in onDestroyView.
 */
package com.welvinia.musicapp.ui.main.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.activity.IActivityComponent;
import com.welvinia.musicapp.ui.addsong.AddSongActivity;
import com.welvinia.musicapp.ui.base.BaseFragment;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements IHomeView {

    public static final String TAG = "HomeFragment";

    @Inject
    IHomePresenter<IHomeView> presenter;

    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    @BindView(R.id.tvWelcomeMessage)
    TextView tvWelcomeMessage;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Injection has to come before ButterKnife binding and presenter attach. When no component
        // is available, none of the three steps runs and presenter stays null.
        IActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, while the bound views are still set;
        // super.onDestroyView then unbinds them.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        // Called from BaseFragment.onViewCreated, which comes after onCreateView attached the
        // presenter.
        presenter.setUp();
    }

    @Override
    public void setWelcomeMessage(int messageResId) {
        tvWelcomeMessage.setText(messageResId);
    }

    @OnClick(R.id.ivMenu)
    public void ivMenuOnClick() {
        presenter.ivMenuOnClick();

        // A new popup, anchored to the icon, is built on every tap.
        PopupMenu menu = new PopupMenu(getContext(), ivMenu);
        menu.inflate(R.menu.menu_home);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuAddSong:
                    presenter.addSongOnClick();
                    startActivity(new Intent(getActivity(), AddSongActivity.class));
                    // Returning true marks the item as handled; an id not listed here falls
                    // through to return false.
                    return true;
                case R.id.menuRateApp:
                    presenter.rateAppOnClick();
                    // The market: URI carries this app's package name. startActivity throws
                    // ActivityNotFoundException when no installed app handles that scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getContext().getPackageName())));
                    return true;
                case R.id.menuShareApp:
                    presenter.shareAppOnClick();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                    // The chooser lets the user pick the receiving app and is titled with the
                    // share menu string.
                    startActivity(Intent.createChooser(share, getString(R.string.menu_share_app)));
                    return true;
            }
            return false;
        });
        menu.show();
    }
}
