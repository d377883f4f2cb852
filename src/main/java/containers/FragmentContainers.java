package containers;

/**
 * The main screen's three fragment containers.
 */
public final class FragmentContainers {
	public final Object playlistContainer;
	public final Object sampleContainer;
	public final Object streamContainer;

	/** kind: the caller's tag (9); it holds no state. */
	public FragmentContainers(Object playlistContainer, Object sampleContainer, Object streamContainer, int kind) {
		this.playlistContainer = playlistContainer;
		this.sampleContainer = sampleContainer;
		this.streamContainer = streamContainer;
	}
}
