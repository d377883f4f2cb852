/*
 * Turns a name and URL from the playlist callback into a Playlist, appends it to the fragment's
 * lists and tells the fragment's adapter that a row was inserted.
 */
package app.streams;

import androidx.recyclerview.widget.RecyclerView;
import callbacks.PlaylistCallback;
import app.model.Playlist;

public final class PlaylistAddListener implements PlaylistCallback {
  public final PlaylistFragment fragment;

  public PlaylistAddListener(PlaylistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void addEntry(String name, String url) {
    PlaylistFragment fragment = this.fragment;
    Playlist item = new Playlist(name, url);
    fragment.playlistItems.add(item);
    fragment.adapter.items.add(item);
    RecyclerView.Adapter adapter = fragment.adapter;
    int size = fragment.playlistItems.size();
    // The inserted position is the last index of playlistItems after the add, so a size of 3 gives
    // position 2.
    adapter.notifyItemInserted(size - 1);
  }
}
