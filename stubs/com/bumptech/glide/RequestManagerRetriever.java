package com.bumptech.glide;

import android.app.Activity;

/**
 * Stand-in for Glide's RequestManagerRetriever: a request manager for an activity.
 */
public final class RequestManagerRetriever {
	private final Glide glide;

	RequestManagerRetriever(Glide glide) {
		this.glide = glide;
	}

	public RequestManager get(Activity activity) {
		// Makes a new manager on each call, while Glide reuses one per activity.
		return new RequestManager(glide, activity);
	}
}
