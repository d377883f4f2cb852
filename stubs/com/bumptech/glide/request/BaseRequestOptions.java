package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for Glide's BaseRequestOptions: the placeholder and whether a transformation is set.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
	/** Flag of a set transformation. */
	public static final int TRANSFORMATION = 2048;

	public int fields;
	/** Whether the transformation only scales the image. */
	public boolean isScaleOnlyOrNoTransform;
	/** Drawable shown until the image is there, 0 for none. */
	public int placeholderId;

	public static boolean isSet(int fields, int flag) {
		return (fields & flag) != 0;
	}

	public T placeholder(int resourceId) {
		placeholderId = resourceId;
		return self();
	}

	/**
	 * Marks the transformation set. The ImageView's scale type, from which the caller chose it,
	 * fits the image to the view.
	 */
	public T optionalTransform(DownsampleStrategy downsampleStrategy, Object transformation) {
		// Both arguments are ignored and no transformation runs, while Glide downsamples and
		// transforms the image with them.
		fields |= TRANSFORMATION;
		return self();
	}

	@Override
	@SuppressWarnings("unchecked")
	public T clone() {
		try {
			return (T) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
