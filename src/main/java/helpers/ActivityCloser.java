/*
 * Ends an activity by calling finish on it; it holds no state and cannot be instantiated.
 */
package helpers;

import android.app.Activity;

/**
 * Closes a screen whose set-up must not go on.
 */
public final class ActivityCloser {
	private ActivityCloser() {
	}

	public static void close(Activity activity) {
		activity.finish();
	}
}
