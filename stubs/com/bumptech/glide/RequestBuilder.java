package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Stand-in for Glide's RequestBuilder: loads an image URL into a target.
 */
public class RequestBuilder extends BaseRequestOptions<RequestBuilder> {
	/** The class the result is given as (Bitmap or a Drawable). */
	public final Class transcodeClass;
	private final Glide glide;
	private String model;

	public RequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
		this.glide = glide;
		this.transcodeClass = transcodeClass;
	}

	public RequestBuilder load(String url) {
		model = url;
		return this;
	}

	/**
	 * A cached image shows at once; else the placeholder shows while the image is fetched
	 * and decoded on a background thread, then shown on the main thread. A failed fetch or decode
	 * leaves the placeholder.
	 */
	public void into(ImageViewTarget target, BaseRequestOptions options) {
		String url = model;
		// A null URL throws here because LruCache rejects null keys, while Glide shows its
		// fallback or error drawable.
		Bitmap cached = glide.images.get(url);
		if (cached != null) {
			target.setResource(cached);
			return;
		}
		if (options.placeholderId != 0) {
			target.view.setImageResource(options.placeholderId);
		}
		// An earlier request into the same view keeps running and still sets its image, while
		// Glide clears a view's previous request first.
		glide.fetchers.execute(() -> {
			Bitmap bitmap = fetch(url);
			if (bitmap != null) {
				glide.images.put(url, bitmap);
				new Handler(Looper.getMainLooper()).post(() -> target.setResource(bitmap));
			}
		});
	}

	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			try (InputStream in = connection.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			} finally {
				connection.disconnect();
			}
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}
