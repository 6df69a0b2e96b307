/*
 * Shows a song's title and singer, read from the launching intent's "song" and "singer" extras,
 * with buttons for play, delete, download, export and close. Each button only forwards to the
 * injected presenter. For the four actions, the presenter calls back finishActivity, which returns
 * RESULT_OK with the action name. Close and back call finish without setting a result, so the
 * caller receives the default cancelled result.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.ui.base.BaseActivity;

import javax.inject.Inject;

public class LibraryDialogActivity extends BaseActivity implements ILibraryDialogView {

    @Inject
    ILibraryDialogPresenter<ILibraryDialogView> presenter;

    @BindView(R.id.tvSong) TextView tvSong;
    @BindView(R.id.tvSinger) TextView tvSinger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_dialog);
        // setContentView must run before ButterKnife.bind so the bound views exist. Injection must
        // come before onAttach, otherwise presenter would still be null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUpSong();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears down, matching the attach done in
        // onCreate.
        presenter.onDetach();

        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void onBackPressed() {
        presenter.onClose();
        finish();
    }

    private void setUpSong() {
        Intent intent = getIntent();
        // A missing extra gives null, which the TextView shows as empty text.
        tvSong.setText(intent.getStringExtra("song"));
        tvSinger.setText(intent.getStringExtra("singer"));
    }

    @OnClick(R.id.ivClose)
    public void ivCloseOnClick() {
        presenter.onClose();
        finish();
    }

    @OnClick(R.id.tvPlaySong)
    public void tvPlaySongOnClick() {
        presenter.onPlay();
    }

    @OnClick(R.id.tvDelete)
    public void tvDeleteOnClick() {
        presenter.onDelete();
    }

    @OnClick(R.id.tvDownload)
    public void tvDownloadOnClick() {
        presenter.onDownload();
    }

    @OnClick(R.id.tvExport)
    public void tvExportOnClick() {
        presenter.onExport();
    }


    @Override
    public void finishActivity(String action) {
        // Only this path sets RESULT_OK, which lets the caller tell a chosen action apart from a
        // plain close.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("action", action);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
