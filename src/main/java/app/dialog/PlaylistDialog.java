/*
 * Builds and shows the dialog that adds or edits a playlist. It inflates the form, fills both
 * fields, and on the positive button trims the input and hands it to the caller's
 * PlaylistDialogListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.player.IdResources;
import app.player.LayoutResources;

/**
 * The dialog that adds or edits a playlist.
 */
public final class PlaylistDialog {
	/**
	 * Used only through the static show, so it has no instances.
	 */
	private PlaylistDialog() {
	}

	/**
	 * Shows dialog_playlist prefilled with name and url. On the button, an empty name or URL is
	 * refused (a stored "name*" entry could not be read back); else the listener gets both.
	 */
	public static void show(Context context, String title, String button, String name, String url, PlaylistDialogListener listener) {
		// Inflated with a null parent, because the dialog supplies the container through setView.
		View view = LayoutInflater.from(context).inflate(LayoutResources.dialog_playlist, null, false);
		EditText nameField = view.findViewById(IdResources.playlist_name);
		EditText urlField = view.findViewById(IdResources.playlist_url);
		nameField.setText(name);
		urlField.setText(url);
		// Cancel has a null listener, so it only closes the dialog, and the listener is never
		// told.
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setView(view)
				.setNegativeButton("Cancel", null)
				.setPositiveButton(button, (dialog, which) -> {
					// Trimmed, so a field holding only spaces counts as empty.
					String newName = nameField.getText().toString().trim();
					String newUrl = urlField.getText().toString().trim();
					if (newName.isEmpty() || newUrl.isEmpty()) {
						Toast.makeText(context, "Enter a name and a URL", Toast.LENGTH_SHORT).show();
						return;
					}
					listener.onEdited(newName, newUrl);
				})
				.show();
	}
}
