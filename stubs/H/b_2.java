package H;

import android.content.Context;

/**
 * Stand-in for AndroidX core's ContextCompat.
 */
public final class b_2 {
	/** The colour of a colour resource. */
	public static int a(Context context, int colorRes) {
		return context.getColor(colorRes);
	}
}
