package com.bumptech.glide.load.resource.bitmap;

/**
 * Stand-in for Glide's DownsampleStrategy: how an image is fitted to its view.
 */
public enum DownsampleStrategy {
	/**
	 * Glide's DownsampleStrategy is a class with more strategies, such as NONE.
	 */
	CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER
}
