/*
 * Callback for confirmed playlist dialog input; ClickAction implements it.
 */
package app.dialog;

/**
 * Told of the name and URL confirmed in the playlist dialog.
 */
public interface PlaylistDialogListener {
	void onEdited(String name, String url);
}
