/*
 * Holds the channels screen's views as they are passed in; the root layout is only a parameter and
 * is not kept.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of activity_channels.
 */
public final class ChannelsBinding {
	/** The not-available text, shown when the playlist has no channel. */
	public final TextView emptyView;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public final Toolbar toolbar;
	public final TextView toolbarTitle;

	/**
	 * notAvailable is stored as emptyView, which the failure path of a playlist load makes visible
	 * in place of the list.
	 */
	public ChannelsBinding(LinearLayout root, TextView notAvailable, RecyclerView recyclerView,
			SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView toolbarTitle) {
		this.emptyView = notAvailable;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.toolbar = toolbar;
		this.toolbarTitle = toolbarTitle;
	}
}
