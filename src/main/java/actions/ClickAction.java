/*
 * Adds a playlist from the + button. onClick opens PlaylistDialog with empty fields and this
 * object as its listener. onEdited runs only after a non-empty name and URL are confirmed; it
 * appends "name*url" to the stored set and tells the fragment's adapter listener, so the new row
 * shows without a reload.
 */
package actions;

import android.content.Context;
import android.view.View;

import app.dialog.PlaylistDialog;
import app.dialog.PlaylistDialogListener;
import app.streams.PlaylistFragment;

import java.util.HashSet;
import java.util.Set;

import settings.AppSettings;

/**
 * The playlist screen's + button (mode 5): asks for a name and URL (http(s) or a /storage file
 * path), saves "name*url" in the set "list" and shows the new row.
 */
public final class ClickAction implements View.OnClickListener, PlaylistDialogListener {
	public final PlaylistFragment target;

	/** mode: the caller's tag (5 = add a playlist), the only action. */
	public ClickAction(PlaylistFragment target, int mode) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		PlaylistDialog.show(target.getContext(), "Add Playlist", "Add", "", "", this);
	}

	@Override
	public void onEdited(String name, String url) {
		Context context = target.getContext();
		// The set getStringSet returns must not be changed, so a copy is stored.
		Set<String> playlists = new HashSet<>(AppSettings.getPreferences(context).getStringSet("list", new HashSet<>()));
		// A set keeps each string once, so adding an identical name and URL leaves the stored set
		// unchanged, though addEntry below still runs.
		playlists.add(name + "*" + url);
		AppSettings.getPreferences(context).edit().putStringSet("list", playlists).apply();
		target.adapter.listener.addEntry(name, url);
	}
}
