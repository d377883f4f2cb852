package androidx.media3.ui;

/** Stand-in for media3 PlayerControlViewLayoutManager: removeHideCallbacks() drops the pending auto-hide. */
public final class PlayerControlViewLayoutManager {
	private final PlayerControlView view;

	PlayerControlViewLayoutManager(PlayerControlView view) {
		this.view = view;
	}

	public void removeHideCallbacks() {
		// Drops one hide action here, while media3's layout manager cancels several staged hide
		// steps.
		view.handler.removeCallbacks(view.hideAction);
	}
}
