package g;

import android.view.View;

/**
 * Stand-in for AppCompat's R.id: the id of SearchView's text field, one no app resource uses.
 */
public final class f_2 {
	public static int search_src_text = View.generateViewId();
}
