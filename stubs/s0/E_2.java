package s0;

/** Stand-in for media3 PlaybackException: why the player stopped. */
public final class E_2 extends Exception {

	public E_2(String message, Throwable cause) {
		super(message, cause);
	}
}
