/*
 * Tests MainActivity's screens under Robolectric by finding views through their visible text and
 * clicking them as a user would. start builds the activity and drains the main looper; after that,
 * the three fragment containers switch visibility as bottom-bar tabs are tapped. Playlists are
 * stored in the DataPreferences string set list as name*url entries, which saved reads back for
 * comparison. confirm and pick drive the screens' two kinds of pop-up input, alert dialogs and
 * dropdown lists. Every started intent is taken from the activity's shadow.
 */
package com.daltaza.shvideoplayerallformat;

import static com.daltaza.shvideoplayerallformat.Screens.idle;
import static com.daltaza.shvideoplayerallformat.Screens.shown;
import static com.daltaza.shvideoplayerallformat.Screens.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;


import app.player.IdResources;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-4, 7 and 8: the main screen, its bottom bar, drawer, playlists, stream form and samples. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
	private MainActivity main;
	private View root;

	private void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains fragment transactions and other posted work so the first screen is in place
		// before any lookup.
		idle();
		root = main.getWindow().getDecorView();
	}

	private void tab(String title) {
		shown(main.findViewById(IdResources.bottom_navigation), title).performClick();
	}

	/**
	 * Returns the first visible container among the three, or 0 if none is visible.
	 */
	private int shownContainer() {
		int[] ids = {IdResources.sample_fc, IdResources.playlist_fc, IdResources.stream_fc};
		for (int id : ids) {
			if (main.findViewById(id).getVisibility() == View.VISIBLE) {
				return id;
			}
		}
		return 0;
	}

	private static Set<String> saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("DataPreferences", Context.MODE_PRIVATE)
				.getStringSet("list", null);
	}

	/** Fills the shown playlist dialog and confirms it. */
	private static void confirm(String name, String url) {
		// Acts on whichever alert dialog opened last, so the caller must open the right dialog
		// first.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(IdResources.playlist_name)).setText(name);
		((EditText) dialog.findViewById(IdResources.playlist_url)).setText(url);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Picks an entry of a dropdown field as a tap in its open list does. */
	private void pick(int fieldId, int position) {
		AutoCompleteTextView field = main.findViewById(fieldId);
		field.performClick();
		idle();
		// The dropdown's list lives in a popup window, not in the activity's views, so it is
		// reached through the application's latest popup.
		View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The popup content is either the ListView itself or a container that holds it as its
		// first child.
		ListView list = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
		// A new View is passed as the row, and position doubles as the item id.
		list.performItemClick(new View(main), position, position);
		idle();
	}

	@Test
	public void startShowsTheSampleList() {
		start();
		assertNotNull(main.playlistFragment);
		assertNotNull(main.streamFragment);
		assertEquals(IdResources.sample_fc, shownContainer());
		assertNotNull(shown(root, "Tears of Steel M3u8"));

		// Recreated (as on rotation), each container keeps the one restored fragment.
		main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
		idle();
		for (int id : new int[] {IdResources.sample_fc, IdResources.playlist_fc, IdResources.stream_fc}) {
			assertEquals(1, ((ViewGroup) main.findViewById(id)).getChildCount());
		}
	}

	@Test
	public void bottomBarShowsEachFragment() {
		start();
		tab("Playlists");
		assertEquals(IdResources.playlist_fc, shownContainer());
		tab("Stream");
		assertEquals(IdResources.stream_fc, shownContainer());
		tab("Samples");
		assertEquals(IdResources.sample_fc, shownContainer());
	}

	@Test
	public void drawerItemsSendTheirIntents() {
		start();
		View navButton = Screens.navButton((ViewGroup) main.binding.toolbarLayout.toolbar);
		String[] items = {"Privacy policy", "Rate us", "Share"};
		Intent[] sent = new Intent[3];
		// The drawer is opened again for each item because choosing an item closes it, as the loop
		// asserts.
		for (int i = 0; i < 3; i++) {
			navButton.performClick();
			shown(root, items[i]).performClick();
			sent[i] = shadowOf(main).getNextStartedActivity();
			assertNull("drawer closed", shown(root, items[i]));
		}
		assertEquals(main.getString(R.string.policy_url), sent[0].getDataString());
		// Rate us opens the store page through the market scheme and the package name.
		assertEquals("market://details?id=" + main.getPackageName(), sent[1].getDataString());
		// Share starts a chooser whose wrapped EXTRA_INTENT is the ACTION_SEND carrying the store
		// link as text.
		Intent share = sent[2].getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void playlistsAreListedAddedEditedDeletedAndOpened() {
		// commit writes synchronously, so the fragment sees this entry when start builds it.
		RuntimeEnvironment.getApplication().getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).edit()
				.putStringSet("list", Set.of("Old*http://old.test/a.m3u")).commit();
		start();
		tab("Playlists");
		assertNotNull(shown(root, "http://old.test/a.m3u"));

		main.findViewById(IdResources.add_playlist).performClick();
		confirm("Empty url", "");
		assertEquals("Enter a name and a URL", ShadowToast.getTextOfLatestToast());
		// The refused entry leaves the stored set unchanged.
		assertEquals(Set.of("Old*http://old.test/a.m3u"), saved());

		main.findViewById(IdResources.add_playlist).performClick();
		// A storage path, and not only an HTTP URL, is accepted as a playlist location.
		confirm("New", "/storage/emulated/0/b.m3u");
		assertNotNull(shown(root, "New"));

		up(shown(root, "Old"), IdResources.playlist_card).findViewById(IdResources.edit_playlist).performClick();
		EditText name = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).findViewById(IdResources.playlist_name);
		assertEquals("Old", name.getText().toString());
		confirm("Renamed", "http://old.test/a.m3u");
		// Editing replaces the old entry instead of adding a second one, and the other entry is
		// kept.
		assertEquals(Set.of("Renamed*http://old.test/a.m3u", "New*/storage/emulated/0/b.m3u"), saved());

		up(shown(root, "New"), IdResources.playlist_card).findViewById(IdResources.delete_playlist).performClick();
		// Lets the list rebuild after the deletion.
		idle();
		assertNull(shown(root, "New"));
		assertEquals(Set.of("Renamed*http://old.test/a.m3u"), saved());

		up(shown(root, "Renamed"), IdResources.playlist_card).performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(ChannelsActivity.class.getName(), opened.getComponent().getClassName());
		// These are the extras ChannelsActivity is started with in ChannelsTest.open.
		assertEquals("http://old.test/a.m3u", opened.getStringExtra("playlistUrl"));
		assertEquals("Renamed", opened.getStringExtra("title"));
	}

	@Test
	public void streamFormPlaysTheTypedStreamAndRefusesAnEmptyUrl() {
		start();
		tab("Stream");
		main.findViewById(IdResources.play).performClick();
		// With an empty URL no activity starts; only the toast appears.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("Enter a stream URL", ShadowToast.getTextOfLatestToast());

		((EditText) main.findViewById(IdResources.url)).setText("https://s.test/live.mpd");
		((EditText) main.findViewById(IdResources.referer)).setText("https://r.test/");
		((EditText) main.findViewById(IdResources.cookie)).setText("id=1");
		((EditText) main.findViewById(IdResources.drm_license)).setText("https://lic.test/");
		// Entry 0 of the DRM dropdown gives ClearKey as the scheme checked below.
		pick(IdResources.drm_button, 0);
		// Entry 9 of the user-agent dropdown opens a dialog for a custom agent, which becomes the
		// latest alert dialog.
		pick(IdResources.ua_button, 9);
		AlertDialog custom = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) custom.findViewById(IdResources.text_input_edit_text)).setText("MyAgent/1.0");
		custom.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		main.findViewById(IdResources.play).performClick();
		Intent play = shadowOf(main).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
		// Only filled fields are appended, in Referer, Cookie, User-Agent order.
		assertEquals("https://s.test/live.mpd|Referer=https://r.test/&Cookie=id=1&User-Agent=MyAgent/1.0", play.getStringExtra("link"));
		assertEquals("ClearKey", play.getStringExtra("drmScheme"));
		assertEquals("https://lic.test/", play.getStringExtra("drmLicense"));
	}

	@Test
	public void sampleCardOpensThePlayerWithItsUrl() {
		start();
		up(shown(root, "Big Buck Bunny"), IdResources.sample_card).performClick();
		Intent play = shadowOf(main).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://ftp.itec.aau.at/datasets/DASHDataset2014/BigBuckBunny/15sec/BigBuckBunny_15s_onDemand_2014_05_09.mpd",
				play.getStringExtra("streamUrl"));
	}
}
