package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager: the loader and context that requests are built from.
 */
public final class RequestManager {
	/**
	 * Public here, while Glide declares both fields protected.
	 */
	public final Glide glide;
	public final Context context;

	RequestManager(Glide glide, Context context) {
		this.glide = glide;
		this.context = context;
	}
}
