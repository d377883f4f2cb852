/*
 * Forwards the dialog's chosen parameters to the ExoPlayer it was built with. It keeps no state,
 * so each call hands the player a complete new set of parameters.
 */
package app.player;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

/** TrackSelectionDialog's listener (player::setTrackSelectionParameters): hands the chosen parameters to the player. */
public final class TrackSelectionListener {
	private final ExoPlayer player;

	public TrackSelectionListener(ExoPlayer player) {
		this.player = player;
	}

	public void onTracksSelected(TrackSelectionParameters parameters) {
		player.setTrackSelectionParameters(parameters);
	}
}
