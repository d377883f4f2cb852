package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide: the one image loader, with the threads that fetch the images.
 */
public final class Glide {
	private static Glide glide;

	/** Hands out request managers. */
	public final RequestManagerRetriever z = new RequestManagerRetriever(this);
	final ExecutorService fetchers = Executors.newFixedThreadPool(4);

	public static synchronized Glide get(Context context) {
		if (glide == null) {
			glide = new Glide();
		}
		return glide;
	}
}
