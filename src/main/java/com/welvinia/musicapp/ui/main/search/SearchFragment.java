/*
 * Hosts the search screen, with a text box, a close button, an ad link and a result list, and acts
 * as the passive view for an injected presenter. Pressing the keyboard's search action sends the
 * typed text to the presenter, which later calls back with results that are copied into a fresh
 * list adapter. Play and more taps on a row come back through the adapter callback and go to the
 * presenter. The more button leads to a dialog activity whose chosen action returns through
 * onActivityResult. The presenter is attached when the view is created and detached when it is
 * destroyed.
 */
package com.welvinia.musicapp.ui.main.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.activity.IActivityComponent;
import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.managers.search.SearchEntity;
import com.welvinia.musicapp.ui.base.BaseFragment;
import com.welvinia.musicapp.ui.main.search.adapter.ISearchAdapterCallback;
import com.welvinia.musicapp.ui.main.search.adapter.SearchAdapter;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment  extends BaseFragment implements ISearchView, ISearchAdapterCallback {

    public static final String TAG = "SearchFragment";

    @BindView(R.id.lvSearchResults)
    ListView lvSearchResults;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.ivSearchClose)
    ImageView ivSearchClose;

    @Inject
    ISearchPresenter<ISearchView> presenter;

    private SearchAdapter mSearchAdapter;
    private List<SearchEntity> mSearchResult;

    /**
     * Request code that ties the dialog started in openSearchDialogActivity to its result in
     * onActivityResult; both places must use this same value.
     */
    private int mRequestCodeSearchDialog = 1;


    /**
     * Creates the fragment with an empty arguments bundle, so opening the screen needs no
     * parameters.
     */
    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // Injection, view binding and attaching the presenter all depend on the activity
        // component. If it is null, the view is returned with none of them done. inject must run
        // before onAttach because inject is what sets the presenter field.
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
        // Pairs with the onAttach call in onCreateView and runs before the superclass handles view
        // destruction.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        AppLogger.d("onActivityResult");

        // Only a successful return from the search dialog is handled. The "action" extra is passed
        // on unchanged, and the presenter matches it against "play", "save" and "download".
        if(requestCode == mRequestCodeSearchDialog && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("action");
            presenter.onSearchDialogResult(result);
        }
    }

    /**
     * Runs the presenter's setup, then wires the search box and gives it focus with the keyboard
     * open.
     */
    @Override
    protected void setUp(View view) {
        presenter.setUp();
        etSearchSetup();
    }

    private void initSearchAdapter() {

        // A missing or empty result leaves the current adapter and rows untouched.
        if(mSearchResult == null || mSearchResult.size() == 0) return;

        // Posting to the main looper makes the adapter swap run on the UI thread, whatever thread
        // delivered the results. Each search replaces the old adapter with a new one that holds
        // its own copy of the list.
        new Handler(Looper.getMainLooper()).post(() -> {
            mSearchAdapter = new SearchAdapter(new ArrayList<>(mSearchResult), getBaseActivity().getApplicationContext(), this);
            lvSearchResults.setAdapter(mSearchAdapter);
        });

    }

    private void etSearchSetup() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and focus and keyboard are
                // dropped first. Returning true consumes the event, while other actions return
                // false so default handling continues.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    etSearchClearFocus();
                    presenter.search(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the close button, but losing focus does not hide it; only
                // the close click hides it.
                if(hasFocus) showSearchCloseButton(true);
            }
        });

        etSearchRequestFocus();
    }

    private void etSearchRequestFocus() {
        etSearch.requestFocus();
        getBaseActivity().showKeyboard(true);
    }

    private void etSearchClearFocus() {
        etSearch.clearFocus();
        getBaseActivity().showKeyboard(false);
    }

    /**
     * Resets the screen by clearing the text, hiding the keyboard and close button, and emptying
     * the adapter's rows. mSearchResult still holds the old list.
     */
    @OnClick(R.id.ivSearchClose)
    public void ivSearchCloseOnClick() {
        etSearch.setText("");
        etSearchClearFocus();
        showSearchCloseButton(false);
        clearSearchResults();
    }

    @OnClick(R.id.tvViewAd)
    public void tvViewAdOnClick() {
        presenter.showAd();
    }


    /**
     * Does nothing before the first non-empty result, because no adapter exists until then.
     */
    private void clearSearchResults() {
        if(mSearchAdapter == null) return;

        mSearchAdapter.clearDataSet();
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights the song in the adapter and scrolls to it. The scroll index is looked up in
     * mSearchResult, which has the same order the adapter was built from.
     */
    @Override
    public void setSongSelectedOnAdapter(SearchEntity song) {
        mSearchAdapter.setSelectedSong(song);
        mSearchAdapter.notifyDataSetChanged();

        int index = mSearchResult.indexOf(song);
        lvSearchResults.smoothScrollToPosition(index);
    }

    @Override
    public void onSearchResult(List<SearchEntity> result) {
        // Stores the list and rebuilds the adapter from it.
        mSearchResult = result;
        initSearchAdapter();
    }

    @Override
    public void showKeyboard(boolean toShow) {
        getBaseActivity().showKeyboard(toShow);
    }

    @Override
    public void showSearchEmptyMessage() {
        showMessage(R.string.error_search_empty);
    }

    @Override
    public void showSongAlreadySavedMessage() {
        showMessage(R.string.info_song_already_saved);
    }

    @Override
    public void showSongSavedMessage() {
        showMessage(R.string.info_song_saved);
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
    public void showSearchCloseButton(boolean toShow) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if(toShow) ivSearchClose.setVisibility(View.VISIBLE);
        else ivSearchClose.setVisibility(View.INVISIBLE);
    }

    /**
     * Row play and more taps arrive here from the adapter and go straight to the presenter.
     */
    @Override
    public void onPlaySong(SearchEntity song) {
        presenter.onPlaySong(song);
    }

    @Override
    public void onMoreButtonClick(SearchEntity song) {
        presenter.onMoreButtonClick(song);
    }

    /**
     * Passes the song title and singer as the "song" and "singer" extras, and waits for a result
     * under mRequestCodeSearchDialog, which onActivityResult handles.
     */
    @Override
    public void openSearchDialogActivity(String song, String singer) {
        Intent intent = new Intent(getActivity(), SearchDialogActivity.class);

        intent.putExtra("song", song);
        intent.putExtra("singer", singer);

        startActivityForResult(intent, mRequestCodeSearchDialog);
    }

    @Override
    public void showNoConnectionError() {
        showMessage(R.string.error_no_connection);
    }

    @Override
    public void onSongBuffering() {
        showMessage(R.string.info_song_buffering);
    }
}
