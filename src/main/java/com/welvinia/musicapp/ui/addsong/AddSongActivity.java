/*
 * Collects a song title, artist and URL from a form, checks them, and passes the values to the
 * presenter to save, then shows a result message. onCreate has to set the layout, inject the
 * presenter, bind the views and attach the presenter, in that order. onDestroy detaches the
 * presenter before the base class releases the view bindings. The close and save clicks are
 * reported to the presenter first and then handled here.
 */
package com.welvinia.musicapp.ui.addsong;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Screen for adding a song. The form is checked here in the activity; a valid one is saved into the
 * library through the presenter.
 */
public class AddSongActivity extends BaseActivity implements IAddSongView {

    /**
     * Stays null until getActivityComponent().inject(this) runs in onCreate, so no code may call
     * the presenter before that.
     */
    @Inject IAddSongPresenter<IAddSongView> presenter;

    @BindView(R.id.cbCopyright) AppCompatCheckBox cbCopyright;
    @BindView(R.id.etSong) EditText etSong;
    @BindView(R.id.etArtist) EditText etArtist;
    @BindView(R.id.etSongUrl) EditText etSongUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_song);
        // The component was built by BaseActivity.onCreate through super.onCreate. Injection has
        // to come before onAttach on the next lines, because presenter is null until now.
        getActivityComponent().inject(this);
        // Binding comes after setContentView so the views exist. The unbinder goes to the base
        // class, and BaseActivity.onDestroy releases it.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        // Detach comes before super.onDestroy, which unbinds the views.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * BaseActivity.onCreate calls this before setContentView here, so no views are bound yet and
     * the presenter is not injected.
     */
    @Override
    protected void setUp() {

    }

    @Override
    public void onBackPressed() {
        // Unlike ivCloseOnClick, this finishes without calling btnCloseClick, so a back press logs
        // no close event.
        finish();
    }

    @OnClick(R.id.ivClose)
    public void ivCloseOnClick() {
        // The close event is logged before the screen finishes.
        presenter.btnCloseClick();
        finish();
    }

    @OnClick(R.id.tvSave)
    public void tvSaveOnClick() {
        // The save tap is logged before validation, so taps that fail validation are counted too.
        presenter.btnSaveClick();
        if (!TextUtils.isEmpty(etSong.getText()) && !TextUtils.isEmpty(etArtist.getText()) && !TextUtils.isEmpty(etSongUrl.getText())) {
            if (cbCopyright.isChecked()) {
                presenter.saveSong(etSong.getText().toString(), etArtist.getText().toString(),
                        etSongUrl.getText().toString());
                // saveSong returns void, so the success message follows as soon as the call
                // returns.
                successAddSong();
            } else {
                errorCopyright();
            }
        } else {
            errorEmptyData();
        }
    }

    @Override
    public void errorEmptyData() {
        showMessage(R.string.add_song_error_empty_data);
    }

    @Override
    public void errorCopyright() {
        showMessage(R.string.add_song_error_copyright);
    }

    @Override
    public void successAddSong() {
        showMessage(R.string.add_song_success);
        Handler handler = new Handler(Looper.getMainLooper());
        // The screen finishes 3000 ms later on the main looper, which keeps the message visible
        // briefly before the screen closes.
        handler.postDelayed(this::finish, 3000);
    }
}
