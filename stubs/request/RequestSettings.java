package request;

import transform.ScaleMode;

/**
 * Stand-in for Glide's BaseRequestOptions: the placeholder and whether a transformation is set.
 */
public class RequestSettings implements Cloneable {
	/** Flag of a set transformation. */
	private static final int TRANSFORMATION = 2048;

	public int flags;
	/** Whether the transformation only scales the image. */
	public boolean scaleOnly;
	/** Drawable shown until the image is there, 0 for none. */
	public int placeholderId;

	public static boolean hasFlag(int flags, int flag) {
		return (flags & flag) != 0;
	}

	public RequestSettings placeholder(int drawableRes) {
		placeholderId = drawableRes;
		return this;
	}

	/**
	 * Marks the transformation set. The ImageView's scale type, from which the caller chose it,
	 * fits the image to the view.
	 */
	public RequestSettings withTransform(ScaleMode mode, Object transformation) {
		flags |= TRANSFORMATION;
		return this;
	}

	@Override
	public RequestSettings clone() {
		try {
			return (RequestSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
