/* Stand-in for Material AnimationUtils: the linear interpolator and integer interpolation. */
package com.google.android.material.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationUtils {
	public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

	/** From start at fraction 0 to end at fraction 1, rounded. */
	public static int lerp(float fraction, int start, int end) {
		// The fraction comes first here; Material's own lerp takes it last.
		return start + Math.round(fraction * (end - start));
	}
}
