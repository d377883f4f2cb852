/*
 * No error code, unlike media3's.
 */
package androidx.media3.common;

/** Stand-in for media3 PlaybackException: why the player stopped. */
public final class PlaybackException extends Exception {

	public PlaybackException(String message, Throwable cause) {
		super(message, cause);
	}
}
