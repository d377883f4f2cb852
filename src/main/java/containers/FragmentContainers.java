/*
 * Holds the main screen's three fragment container views so the code that swaps the playlist,
 * sample and stream fragments can reach each one; the constructor only stores them and ignores
 * kind.
 */
package containers;

import androidx.fragment.app.FragmentContainerView;

/**
 * The main screen's three fragment containers.
 */
public final class FragmentContainers {
	public final FragmentContainerView playlistContainer;
	public final FragmentContainerView sampleContainer;
	public final FragmentContainerView streamContainer;

	/** kind: the caller's tag (9); it holds no state. */
	public FragmentContainers(FragmentContainerView playlistContainer, FragmentContainerView sampleContainer, FragmentContainerView streamContainer, int kind) {
		this.playlistContainer = playlistContainer;
		this.sampleContainer = sampleContainer;
		this.streamContainer = streamContainer;
	}
}
