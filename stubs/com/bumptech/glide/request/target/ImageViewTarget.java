package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Stand-in for Glide's ImageViewTarget: shows a loaded image in the view, as a bitmap (kind 0,
 * BitmapImageViewTarget) or as a drawable (kind 1, DrawableImageViewTarget).
 */
public final class ImageViewTarget {
	public final ImageView view;
	private final int kind;

	/**
	 * Concrete and switched by kind here, while Glide's ImageViewTarget is abstract with
	 * subclasses.
	 */
	public ImageViewTarget(ImageView view, int kind) {
		this.view = view;
		this.kind = kind;
	}

	public void setResource(Bitmap bitmap) {
		if (kind == 0) {
			view.setImageBitmap(bitmap);
		} else {
			view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
		}
	}
}
