/*
 * Shows a song and singer taken from the launching intent and passes each tap to the presenter.
 * For play, save or download, the presenter logs the tap and returns the chosen action to the
 * caller through finishActivity. Close and back only notify the presenter and then finish, so this
 * activity sets no result for them.
 */
package com.welvinia.musicapp.ui.main.search.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.ui.base.BaseActivity;

import javax.inject.Inject;

public class SearchDialogActivity extends BaseActivity implements ISearchDialogView {

    @Inject
    ISearchDialogPresenter<ISearchDialogView> presenter;

    @BindView(R.id.tvSong)
    TextView tvSong;
    @BindView(R.id.tvSinger)
    TextView tvSinger;

    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_dialog);

        // Injection must come before onAttach, which would otherwise run on an unset presenter.
        // Binding follows setContentView because the bound views exist only once the layout is
        // set.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUpSong();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        presenter.onClose();
        finish();
    }

    private void setUpSong() {
        // A missing song or singer extra yields null, which the text view shows as empty text.
        Intent intent = getIntent();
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
    @OnClick(R.id.tvSave)
    public void tvSaveOnClick(){
        presenter.onSave();
    }
    @OnClick(R.id.tvDownload)
    public void tvDownloadOnClick(){
        presenter.onDownload();
    }

    @Override
    public void finishActivity(String action) {
        Intent intent = new Intent();
        intent.putExtra("action", action);
        setResult(RESULT_OK, intent);
        finish();
    }
}
