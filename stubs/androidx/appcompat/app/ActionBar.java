/*
 * Wraps the framework bar, while AppCompat's ActionBar is abstract.
 */
package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's ActionBar, over the framework one.
 */
public final class ActionBar {
	private final android.app.ActionBar actionBar;

	public ActionBar(android.app.ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Shows or hides the title (the layouts show their own). */
	public final void setDisplayShowTitleEnabled(boolean showTitle) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}

	/** Shows or hides the up arrow. */
	public final void setDisplayHomeAsUpEnabled(boolean showUp) {
		actionBar.setDisplayHomeAsUpEnabled(showUp);
	}
}
