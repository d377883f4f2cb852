/*
 * Always calls Context.getColor, which needs API 23; the library falls back below that.
 */
package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX core's ContextCompat.
 */
public final class ContextCompat {
	/** The colour of a colour resource. */
	public static int getColor(Context context, int colorRes) {
		return context.getColor(colorRes);
	}
}
