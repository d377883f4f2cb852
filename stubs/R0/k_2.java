package R0;

import java.util.Set;

/** Stand-in for media3 TrackSelectionParameters: which track types (1 audio, 2 video, 3 text) are switched off. */
public final class k_2 {
	public final Set<Integer> disabledTrackTypes;

	public k_2(Set<Integer> disabledTrackTypes) {
		this.disabledTrackTypes = disabledTrackTypes;
	}
}
