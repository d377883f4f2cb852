/*
 * Keeps the playlist fragment's add button and list; the root layout and kind arguments are taken
 * but not stored.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of fragment_playlist: the add button and the list.
 */
public final class FragmentPlaylistBinding {
	public final FloatingActionButton addPlaylist;
	public final RecyclerView recyclerView;

	/** kind: the caller's tag (10); it holds no state. */
	public FragmentPlaylistBinding(FrameLayout root, FloatingActionButton addPlaylist, RecyclerView recyclerView, int kind) {
		this.addPlaylist = addPlaylist;
		this.recyclerView = recyclerView;
	}
}
