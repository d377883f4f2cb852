/*
 * Static helpers shared by the bindings and the playlist flow: a lookup among child views, one
 * lazily built OkHttpClient, and the main-thread hand-over of a playlist load's outcome to
 * ChannelsActivity.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;

import okhttp3.OkHttpClient;

import player.PlaylistCallback;

/**
 * View lookup for the bindings, the shared HTTP client and the hand-over of a loaded playlist.
 */
public final class Utils {
	private static OkHttpClient httpClient;

	private Utils() {
	}

	/**
	 * Searches the descendants of root, never root itself, so an include's root may carry the id
	 * of a view inside it.
	 */
	public static View findChildViewById(View root, int id) {
		// A plain view has no descendants, so the answer is null.
		if (!(root instanceof ViewGroup)) {
			return null;
		}
		ViewGroup group = (ViewGroup) root;
		for (int i = 0; i < group.getChildCount(); i++) {
			// Each child's findViewById also checks that child itself, so a direct child with the
			// id is found; children are tried in order and the first match wins.
			View view = group.getChildAt(i).findViewById(id);
			if (view != null) {
				return view;
			}
		}
		return null;
	}

	/** One client for all playlist fetches, so they share its connections and threads. */
	public static synchronized OkHttpClient getHttpClient() {
		// synchronized keeps two threads calling at the same time from each creating a client.
		if (httpClient == null) {
			httpClient = new OkHttpClient();
		}
		return httpClient;
	}

	/**
	 * On the main thread: a loaded body goes to setPlaylistData; a failure stops the spinner,
	 * shows the not-available text and tells the user why. Nothing happens once the screen is gone.
	 */
	public static void deliverResult(PlaylistCallback callback, boolean ok, String text) {
		ChannelsActivity activity = callback.activity;
		// Posting lets this be called from OkHttp's thread or a file-reading thread, while the UI
		// work below runs on the main looper.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (activity.binding == null) {
				return;
			}
			if (ok) {
				activity.setPlaylistData(text);
				return;
			}
			// Stopping the spinner and swapping the list for the empty view leave the screen in
			// its not-available state until the next refresh.
			activity.binding.refreshLayout.setRefreshing(false);
			activity.binding.recyclerView.setVisibility(View.GONE);
			activity.binding.emptyView.setVisibility(View.VISIBLE);
			Toast.makeText(activity, "Failed to load playlist: " + text, Toast.LENGTH_LONG).show();
		});
	}
}
