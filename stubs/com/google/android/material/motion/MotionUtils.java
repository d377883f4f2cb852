/* Stand-in for Material MotionUtils: an interpolator or duration from the theme, else the given default. */
package com.google.android.material.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class MotionUtils {
	/** The theme attribute must name an interpolator resource. */
	public static TimeInterpolator resolveThemeInterpolator(Context context, int attr, TimeInterpolator def) {
		TypedValue value = new TypedValue();
		// Only a resource id is loaded here; Material also parses cubic-bezier and path easing
		// strings from the theme.
		return context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0
				? AnimationUtils.loadInterpolator(context, value.resourceId) : def;
	}

	/** The theme attribute must hold an integer (milliseconds). */
	public static int resolveThemeDuration(Context context, int attr, int def) {
		TypedValue value = new TypedValue();
		return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC ? value.data : def;
	}
}
