package holders;

/**
 * The main screen's toolbar layout: its fragment containers and its toolbar.
 */
public final class ContentHolder {
	public final Object containers;
	public final Object toolbar;

	/** kind: the caller's tag (10); it holds no state. */
	public ContentHolder(int kind, Object containers, Object toolbar) {
		this.containers = containers;
		this.toolbar = toolbar;
	}
}
