/*
 * Two process-wide flags that start true and are read when MainActivity starts.
 */
package integrity;

/**
 * The two flags MainActivity's start requires; nothing clears them.
 */
public final class IntegrityFlags {
	public static boolean primaryCheck = true;
	public static boolean secondaryCheck = true;

	private IntegrityFlags() {
	}
}
