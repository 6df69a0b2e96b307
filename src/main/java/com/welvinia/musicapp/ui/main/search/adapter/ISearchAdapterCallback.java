/*
 * Receives row taps from SearchAdapter, each with that row's SearchEntity.
 */
package com.welvinia.musicapp.ui.main.search.adapter;

import com.welvinia.musicapp.managers.search.SearchEntity;

public interface ISearchAdapterCallback {
  void onPlaySong(SearchEntity search);

  void onMoreButtonClick(SearchEntity search);
}
