/*
 * Public here; media3 uses a Builder.
 */
package androidx.media3.common;

import java.util.Set;

/** Stand-in for media3 TrackSelectionParameters: which track types (1 audio, 2 video, 3 text) are switched off. */
public final class TrackSelectionParameters {
	public final Set<Integer> disabledTrackTypes;

	public TrackSelectionParameters(Set<Integer> disabledTrackTypes) {
		this.disabledTrackTypes = disabledTrackTypes;
	}
}
