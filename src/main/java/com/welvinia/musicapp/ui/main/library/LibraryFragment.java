/*
 * Shows the stored song library as a list with a sort spinner and passes each user action to an
 * injected presenter. The presenter answers through the view methods below to refill the list,
 * highlight and scroll to the playing song, or show a message. onCreateView injects the presenter,
 * binds the views and attaches; onDestroyView detaches. A song's more button opens a dialog
 * activity, whose action string goes back to the presenter. The storage permission result either
 * repeats the export or shows the refusal message.
 */
package com.welvinia.musicapp.ui.main.library;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.activity.IActivityComponent;
import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.managers.data.entities.SongEntity;
import com.welvinia.musicapp.ui.base.BaseFragment;
import com.welvinia.musicapp.ui.main.library.adapter.ILibraryAdapterCallback;
import com.welvinia.musicapp.ui.main.library.adapter.LibraryAdapter;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is both the view the presenter drives and the adapter's callback, so taps on a row
 * reach the presenter through onPlaySong and onMoreButtonClick.
 */
public class LibraryFragment extends BaseFragment implements ILibraryView, ILibraryAdapterCallback {

    public static final String TAG = "LibraryFragment";

    @Inject
    ILibraryPresenter<ILibraryView> presenter;

    @BindView(R.id.lvLibraryResults)
    ListView lvLibraryResults;

    @BindView(R.id.spnSort)
    Spinner spnSort;

    /**
     * This request code pairs the dialog's startActivityForResult call with the check in
     * onActivityResult.
     */
    private int mRequestCodeLibraryDialog = 2;

    private LibraryAdapter libraryAdapter;

    /**
     * The fragment takes no parameters, so its arguments bundle is empty.
     */
    public static LibraryFragment newInstance() {
        Bundle args = new Bundle();
        LibraryFragment fragment = new LibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library, container, false);
        IActivityComponent component = getActivityComponent();
        // Without an activity component nothing is injected or bound, and presenter and both views
        // stay null. Injection must come before onAttach, which is called on the injected
        // presenter.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        presenter.setUp();
        setUpSpinner();
    }

    private void setUpSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.array_sort, R.layout.row_spinner);
        adapter.setDropDownViewResource(R.layout.row_spinner);
        spnSort.setAdapter(adapter);

        // The spinner position goes straight to sortSongList, so the order of entries in the sort
        // array must match its cases 0 to 3.
        spnSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                presenter.sortSongList(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the songs are reloaded from storage, and the
        // presenter's play order goes back to stored order.
        if (!hidden) { // fragment shown again
            presenter.setUp();
        }
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.d("onActivityResult");
        // Only an OK result from the song dialog is handled, so a cancelled dialog does nothing.
        if (requestCode == mRequestCodeLibraryDialog && resultCode == Activity.RESULT_OK) {
            String action = data.getStringExtra("action");
            presenter.onLibraryDialogResult(action);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array counts as a refusal, and only the first entry is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.exportSelectedSong();
        } else {
            exportSongPermissionNotGranted();
        }
    }

    @Override
    public void showSongList(List<SongEntity> songEntities) {
        // A new adapter is built on every call and the field is set at once. setAdapter is posted
        // to the main looper, so the ListView is changed on the UI thread whichever thread calls.
        libraryAdapter = new LibraryAdapter(songEntities, getBaseActivity().getApplicationContext(), this);

        new Handler(Looper.getMainLooper()).post(() -> lvLibraryResults.setAdapter(libraryAdapter));
    }

    @Override
    public void onPlaySong(SongEntity songEntity) {
        presenter.onPlaySong(songEntity);
    }

    @Override
    public void onMoreButtonClick(SongEntity songEntity) {
        presenter.onMoreButtonClick(songEntity);
    }

    @Override
    public void removeSongFromList(SongEntity songEntity) {
        // There is nothing to remove before any list has been shown.
        if (libraryAdapter == null) return;

        libraryAdapter.removeItem(songEntity);
        libraryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSongSelectedOnAdapter(SongEntity songEntity) {
        libraryAdapter.setSelectedSong(songEntity);
        libraryAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToSelectedSong(int index) {
        lvLibraryResults.smoothScrollToPosition(index);
    }

    @Override
    public void openLibraryDialogActivity(String song, String singer) {
        // Song and singer are passed as extras, and the chosen action comes back through
        // onActivityResult under request code 2.
        Intent libraryDialogActivity = new Intent(getActivity(), LibraryDialogActivity.class);
        libraryDialogActivity.putExtra("song", song);
        libraryDialogActivity.putExtra("singer", singer);
        startActivityForResult(libraryDialogActivity, mRequestCodeLibraryDialog);
    }

    @Override
    public void showSongDeletedMessage() {
        showMessage(R.string.info_song_deleted);
    }

    @Override
    public void showNoConnectionError() {
        showMessage(R.string.error_no_connection);
    }

    @Override
    public void showSongDownloadedMessage() {
        showMessage(R.string.info_song_downloaded);
    }

    @Override
    public void showSongAlreadyDownloadedMessage() {
        showMessage(R.string.info_song_already_downloaded);
    }

    @Override
    public void showSongDownloadError() {
        showMessage(R.string.error_song_download);
    }

    @Override
    public void onSongBuffering() {
        showMessage(R.string.info_song_buffering);
    }

    @Override
    public void exportSongNotDownloadedError() {
        showMessage(R.string.info_export_song_not_downloaded);
    }

    @Override
    public void exportSongPermissionNotGranted() {
        showMessage(R.string.info_export_permission_not_granted);
    }

    @Override
    public void exportSongSuccess() {
        showMessage(R.string.info_export_success);
    }

}
