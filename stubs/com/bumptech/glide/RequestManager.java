package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager: the loader and context that requests are built from.
 */
public final class RequestManager {
	public final Glide v;
	public final Context w;

	RequestManager(Glide glide, Context context) {
		v = glide;
		w = context;
	}
}
