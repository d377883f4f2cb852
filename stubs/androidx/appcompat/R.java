package androidx.appcompat;

import android.view.View;

/**
 * Stand-in for AppCompat's R: the id of SearchView's text field, one no app resource uses.
 */
public final class R {
	public static final class id {
		public static int search_src_text = View.generateViewId();
	}
}
