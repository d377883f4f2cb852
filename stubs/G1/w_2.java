package G1;

/** Stand-in for media3 PlayerControlViewLayoutManager: f() drops the pending auto-hide. */
public final class w_2 {
	private final r_2 view;

	w_2(r_2 view) {
		this.view = view;
	}

	public void f() {
		view.handler.removeCallbacks(view.hideAction);
	}
}
