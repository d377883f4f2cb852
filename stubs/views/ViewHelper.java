/* Stand-in for androidx.core ViewCompat's map of views. */
package views;

import java.util.WeakHashMap;

public final class ViewHelper {
	public static WeakHashMap weakViewMap = new WeakHashMap();
}
