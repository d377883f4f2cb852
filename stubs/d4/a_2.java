package d4;

import android.app.ActionBar;

/**
 * Stand-in for AppCompat's ActionBar, over the framework one.
 */
public final class a_2 {
	private final ActionBar actionBar;

	public a_2(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Hides the title (the layouts show their own). */
	public final void B() {
		actionBar.setDisplayShowTitleEnabled(false);
	}

	/** Shows or hides the up arrow. */
	public final void A(boolean showUp) {
		actionBar.setDisplayHomeAsUpEnabled(showUp);
	}
}
