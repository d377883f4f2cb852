/*
 * A pull-to-refresh on the channels list calls loadPlaylist again. The same object also carries
 * the screen to Utils.deliverResult, so a fetch result reaches the activity it was started for.
 */
package player;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;

/**
 * Reloads the playlist on a pull-to-refresh, and carries the channels screen to which a fetch
 * reports.
 */
public final class PlaylistCallback implements SwipeRefreshLayout.OnRefreshListener {
	public final ChannelsActivity activity;

	public PlaylistCallback(ChannelsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPlaylist();
	}
}
