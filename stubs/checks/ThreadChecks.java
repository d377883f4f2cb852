package checks;

import android.os.Looper;

/**
 * Stand-in for Glide's Util.assertMainThread.
 */
public final class ThreadChecks {
	public static void assertMainThread() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalArgumentException("You must call this method on the main thread");
		}
	}
}
