package com.bumptech.glide.util;

/**
 * Stand-in for Glide's Preconditions: null checks.
 */
public final class Preconditions {
	/**
	 * Returns nothing, while Glide's checkNotNull returns the checked value.
	 */
	public static void checkNotNull(Object value) {
		checkNotNull(value, "Argument must not be null");
	}

	public static void checkNotNull(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}
}
