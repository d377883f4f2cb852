package h;

/**
 * Stand-in for AppCompat's static set-up (compat vector drawables). The framework draws vectors
 * itself, so there is nothing to do here.
 */
public final class n_2 {
	public static void l() {
	}
}
