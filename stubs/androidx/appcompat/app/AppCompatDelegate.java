package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's static set-up on AppCompatDelegate, run before each screen's onCreate
 * (which setting it applies is not known from the calls). The framework needs nothing here, so
 * there is nothing to do.
 */
public final class AppCompatDelegate {
	public static void applyDefaults() {
	}
}
