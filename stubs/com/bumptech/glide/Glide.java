package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide: the one image loader, with the threads that fetch the images and a memory
 * cache of the last ones, by URL.
 */
public final class Glide {
	private static Glide glide;

	/** Hands out request managers. */
	public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);
	final ExecutorService fetchers = Executors.newFixedThreadPool(4, task -> {
		Thread thread = new Thread(task, "image-fetch");
		thread.setDaemon(true);
		return thread;
	});
	/**
	 * Caps the cache at 100 images by count, not at a byte-sized memory cache as Glide does.
	 */
	final LruCache<String, Bitmap> images = new LruCache<>(100);

	public static synchronized Glide get(Context context) {
		if (glide == null) {
			glide = new Glide();
		}
		return glide;
	}
}
