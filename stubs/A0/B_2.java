package A0;

import R0.k_2;
import androidx.media3.exoplayer.ExoPlayer;

/** Stand-in for the track-selection listener that hands the chosen parameters to the player. */
public final class B_2 {
	private final ExoPlayer player;

	public B_2(ExoPlayer player) {
		this.player = player;
	}

	public void onTracksSelected(k_2 parameters) {
		player.setTrackSelectionParameters(parameters);
	}
}
