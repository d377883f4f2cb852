/*
 * Lacks the library class's onTouchEvent.
 */
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;

/** Stand-in for androidx GestureDetectorCompat: holds a framework GestureDetector in mDetector. */
public final class GestureDetectorCompat {
	public final GestureDetector mDetector;

	public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
		this.mDetector = new GestureDetector(context, listener);
	}
}
