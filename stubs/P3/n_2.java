package P3;

import android.content.Context;
import android.view.GestureDetector;

/** Stand-in for androidx GestureDetectorCompat: holds a framework GestureDetector in w. */
public final class n_2 {
	public final Object w;

	public n_2(Context context, GestureDetector.OnGestureListener listener) {
		this.w = new GestureDetector(context, listener);
	}
}
