package com.bumptech.glide;

import android.app.Activity;

/**
 * App helper under an R8-merged name: closes a screen whose set-up must not go on.
 */
public final class d_2 {
	private d_2() {
	}

	public static void v(Activity activity) {
		activity.finish();
	}
}
