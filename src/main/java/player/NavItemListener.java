/*
 * Handles both navigation widgets of the main screen. Bottom bar selections switch the shown
 * fragment by position. Drawer selections open the policy page, the store listing or a share
 * chooser, then close the drawer. Both handlers always return true, so the widget keeps the
 * selection.
 */
package player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import app.player.IdResources;
import app.player.StringResources;

import com.daltaza.shvideoplayerallformat.MainActivity;
import com.google.android.material.navigation.NavigationView;

import me.ibrahimsn.lib.OnItemSelectedListener;

/**
 * The main screen's bottom bar (positions in menu_bottom_nav's order: samples, playlists, stream)
 * and its drawer items (privacy policy, rate, share).
 */
public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener, OnItemSelectedListener {
	public final MainActivity activity;

	public NavItemListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemSelect(int position) {
		// Any position other than 0 or 1 falls through to the stream fragment, so an extra bar
		// item would also show it.
		if (position == 0) {
			activity.showSampleFragment();
		} else if (position == 1) {
			activity.showPlaylistFragment();
		} else {
			activity.showStreamFragment();
		}
		return true;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The store listing address is built from the running package name, so rating and sharing
		// point at whichever package this build installs as.
		String packageName = activity.getPackageName();
		if (id == IdResources.policy) {
			open(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(StringResources.policy_url))));
		} else if (id == IdResources.rate_us) {
			open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} else if (id == IdResources.share_us) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
			open(Intent.createChooser(share, "Share via"));
		}
		// Runs for every drawer item, including ids that none of the branches match.
		activity.binding.drawerLayout.closeDrawer(Gravity.START);
		return true;
	}

	/**
	 * Starting an intent that no installed app can handle throws ActivityNotFoundException; a
	 * short toast is shown in that case and the screen stays open.
	 */
	private void open(Intent intent) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "No app can open this", Toast.LENGTH_SHORT).show();
		}
	}
}
