package checks;

/**
 * Stand-in for Glide's Preconditions: null checks.
 */
public final class Checks {
	public static void checkNotNull(Object value) {
		checkNotNullWithMessage(value, "Argument must not be null");
	}

	public static void checkNotNullWithMessage(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}
}
