/*
 * Lacks beginTransaction; BackStackRecord opens one itself.
 */
package androidx.fragment.app;

/**
 * Stand-in for AndroidX's FragmentManager, over the activity's framework one.
 */
public final class FragmentManager {
	final android.app.FragmentManager manager;

	public FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}
}
