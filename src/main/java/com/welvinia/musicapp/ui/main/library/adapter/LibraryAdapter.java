/*
 * Renders a list of SongEntity rows showing song and singer, a download marker for downloaded
 * songs only, and green text for the one selected song. getView recycles row views through a
 * ViewHolder kept in each view's tag, and stores the row position in the tags of the play area and
 * the more button. The adapter itself listens to both and turns a click back into a SongEntity
 * through that position before calling ILibraryAdapterCallback. The list passed in is the one
 * ArrayAdapter reads, so clearDataSet and removeItem change what is shown. Callers still need
 * notifyDataSetChanged for the rows to refresh.
 */
package com.welvinia.musicapp.ui.main.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.data.entities.SongEntity;

import java.util.List;

public class LibraryAdapter extends ArrayAdapter<SongEntity> implements View.OnClickListener{

    /**
     * Same list object as the base adapter's, so edits through it change what getItem and getCount
     * return.
     */
    private List<SongEntity> dataSet;
    Context mContext;

    private ILibraryAdapterCallback mCallback;

    /**
     * Compared by reference in getView, so only this exact instance is highlighted, not an equal
     * copy.
     */
    private SongEntity mSelectedSong;

    // View lookup cache
    private static class ViewHolder {

        TextView tvSong;
        TextView tvSinger;
        ImageView ivMore;
        FrameLayout flPlaySong;
        ImageView ivDownloadIcon;
    }

    public LibraryAdapter(List<SongEntity> data, Context context, ILibraryAdapterCallback callback) {
        super(context, R.layout.row_library_item, data);
        this.dataSet = data;
        this.mContext=context;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {

        // The tag is the position written during the latest bind. A recycled view therefore
        // reports the row it currently shows, not the one it was inflated for.
        int position=(Integer) v.getTag();
        SongEntity song = getItem(position);

        // Only ivMore and flPlaySong are given this listener, so no other id arrives here.
        switch (v.getId())
        {
            case R.id.flPlaySong:
                mCallback.onPlaySong(song);
                break;
            case R.id.ivMore:
                mCallback.onMoreButtonClick(song);
                break;
        }
    }

    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SongEntity dataModel = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_library_item, parent, false);
            viewHolder.tvSong = convertView.findViewById(R.id.tvSong);
            viewHolder.ivDownloadIcon = convertView.findViewById(R.id.ivDownloadIcon);
            viewHolder.tvSinger = convertView.findViewById(R.id.tvSinger);
            viewHolder.ivMore = convertView.findViewById(R.id.ivMore);
            viewHolder.flPlaySong = convertView.findViewById(R.id.flPlaySong);
            convertView.setTag(viewHolder);
        } else {
            // Reused rows carry the holder stored when they were inflated, so no findViewById runs
            // for them.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvSong.setText(dataModel.getSong());
        viewHolder.tvSong.setSelected(true);
        viewHolder.ivDownloadIcon.setImageResource(R.drawable.outline_vertical_align_bottom_white_24);
        // Visibility is set in both branches because a recycled row may still show the marker of
        // the song it displayed before.
        if (!dataModel.isDownloaded()) {
            viewHolder.ivDownloadIcon.setVisibility(View.GONE);
        } else {
            viewHolder.ivDownloadIcon.setVisibility(View.VISIBLE);
        }
        viewHolder.tvSinger.setText(dataModel.getSinger());
        viewHolder.tvSinger.setSelected(true);
        viewHolder.ivMore.setOnClickListener(this);
        viewHolder.ivMore.setTag(position);
        viewHolder.ivMore.setImageResource(R.drawable.outline_more_vert_white_36);
        viewHolder.flPlaySong.setOnClickListener(this);
        viewHolder.flPlaySong.setTag(position);

        // The else branch resets the colors as well. Without it, a recycled row that once showed
        // the selected song would stay green for a different song.
        if (dataModel == mSelectedSong) {
            viewHolder.tvSong.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            viewHolder.tvSinger.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        } else {
            viewHolder.tvSong.setTextColor(mContext.getResources().getColor(R.color.colorText));
            viewHolder.tvSinger.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }

        return convertView;
    }

    public void clearDataSet() {
        this.dataSet.clear();
    }

    public void removeItem(SongEntity songEntity) {
        this.dataSet.remove(songEntity);
    }

    /**
     * Only stores the song. Rows take the new highlight on their next getView, which the caller
     * has to trigger.
     */
    public void setSelectedSong(SongEntity song) {
        mSelectedSong = song;
    }
}
