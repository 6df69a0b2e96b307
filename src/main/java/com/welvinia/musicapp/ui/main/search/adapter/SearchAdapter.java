/*
 * Binds a list of SearchEntity to rows that show song and singer, caching each row's child views
 * in a ViewHolder kept in the row's tag. Every row's more icon and play area use this adapter as
 * their click listener. Their tags carry the row position, which onClick turns back into an item
 * and forwards to the callback. The item given to setSelectedSong is drawn in green and every
 * other item in the normal text color.
 */
package com.welvinia.musicapp.ui.main.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvinia.musicapp.R;
import com.welvinia.musicapp.managers.search.SearchEntity;

import java.util.List;

public class SearchAdapter extends ArrayAdapter<SearchEntity> implements View.OnClickListener {
  private List<SearchEntity> dataSet;
  Context mContext;
  private ISearchAdapterCallback mCallback;

  private SearchEntity mSelectedSong;

  private static class ViewHolder {
    TextView tvSong;
    TextView tvSinger;
    ImageView ivMore;
    FrameLayout flPlaySong;
  }

  public SearchAdapter(List<SearchEntity> data, Context context, ISearchAdapterCallback callback) {
    super(context, R.layout.row_search_item, data);
    this.dataSet = data;
    this.mContext = context;
    this.mCallback = callback;
  }

  @Override
  public void onClick(View v) {
    // The tag is the Integer position written in getView, so it is read again on each click and
    // follows view recycling; a view without that tag would throw here.
    int position = (Integer) v.getTag();
    SearchEntity search = getItem(position);
    // Only the two row controls reach this switch, and any other id falls through with no
    // callback.
    switch (v.getId()) {
      case R.id.ivMore:
        mCallback.onMoreButtonClick(search);
        break;
      case R.id.flPlaySong:
        mCallback.onPlaySong(search);
        break;
    }
  }

  private int lastPosition = -1;

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Get the data item for this position
    SearchEntity search = getItem(position);
    // Check if an existing view is being reused, otherwise inflate the view
    ViewHolder viewHolder; // view lookup cache stored in tag
    if (convertView == null) {
      viewHolder = new ViewHolder();
      LayoutInflater inflater = LayoutInflater.from(getContext());
      convertView = inflater.inflate(R.layout.row_search_item, parent, false);
      viewHolder.tvSong = convertView.findViewById(R.id.tvSong);
      viewHolder.tvSinger = convertView.findViewById(R.id.tvSinger);
      viewHolder.ivMore = convertView.findViewById(R.id.ivMore);
      viewHolder.flPlaySong = convertView.findViewById(R.id.flPlaySong);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    viewHolder.tvSong.setText(search.song);
    viewHolder.tvSong.setSelected(true);
    viewHolder.tvSinger.setText(search.singer);
    viewHolder.tvSinger.setSelected(true);
    // Listeners and position tags are set on every bind, not only on inflation, because a recycled
    // row may have shown a different position before.
    viewHolder.ivMore.setOnClickListener(this);
    viewHolder.ivMore.setTag(position);
    viewHolder.ivMore.setImageResource(R.drawable.outline_more_vert_white_36);
    viewHolder.flPlaySong.setOnClickListener(this);
    viewHolder.flPlaySong.setTag(position);
    // Selection is matched by reference, so setSelectedSong must receive the same object held in
    // the list. Both branches set colors because a recycled row may still carry green from an
    // earlier bind.
    if(search==mSelectedSong){
      viewHolder.tvSong.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
      viewHolder.tvSinger.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
    }else{
      viewHolder.tvSong.setTextColor(mContext.getResources().getColor(R.color.colorText));
      viewHolder.tvSinger.setTextColor(mContext.getResources().getColor(R.color.colorText));
    }
    return convertView;
  }

  public void clearDataSet() {
    dataSet.clear();
  }

  public void setSelectedSong(SearchEntity song){
    mSelectedSong=song;
  }
}
