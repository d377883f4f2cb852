/*
 * Wraps one activity. Set-up code calls shouldClose to stop when the screen is finishing or
 * destroyed. As a search listener, it passes every submitted or typed query to
 * ChannelsActivity.filterChannels.
 */
package helpers;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;

/**
 * Tells whether a screen is already going away, and, on the channels screen, narrows the grid as
 * the search text changes.
 */
public final class ActivityHelper implements SearchView.OnQueryTextListener {
	public final Activity activity;

	public ActivityHelper(Activity activity) {
		this.activity = activity;
	}

	/** True once the activity is finishing or destroyed, so its set-up must not go on. */
	public boolean shouldClose() {
		return activity.isFinishing() || activity.isDestroyed();
	}

	/**
	 * Both callbacks cast activity to ChannelsActivity, so this listener may only be attached on
	 * that screen; returning true marks the event as handled.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		ChannelsActivity.filterChannels((ChannelsActivity) activity, query);
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		ChannelsActivity.filterChannels((ChannelsActivity) activity, newText);
		return true;
	}
}
