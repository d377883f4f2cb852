/*
 * Inflates player_controller into the given parent and looks up its play, error, fullscreen and
 * settings controls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.player.IdResources;
import app.player.LayoutResources;

import com.daltaza.shvideoplayerallformat.R;

/** Views of player_controller, inflated into the player view's controller. */
public final class PlayerControllerBinding {
	public final ImageButton playButton;
	public final ImageButton errorButton;
	public final View fullscreen;
	public final View settings;

	public PlayerControllerBinding(LayoutInflater inflater, ViewGroup parent) {
		// With attachToRoot true, inflate returns parent itself, so the lookups below search the
		// whole parent tree and not just the newly added layout.
		View root = inflater.inflate(LayoutResources.player_controller, parent, true);
		playButton = root.findViewById(IdResources.exo_play);
		errorButton = root.findViewById(R.id.error_button);
		fullscreen = root.findViewById(IdResources.fullscreen);
		settings = root.findViewById(IdResources.btn_settings);
	}
}
