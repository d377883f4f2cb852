/*
 * Ignores opcmd and allowStateLoss: always adds, always a plain commit().
 */
package androidx.fragment.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for AndroidX's BackStackRecord: a framework fragment transaction.
 */
public final class BackStackRecord {
	private final FragmentTransaction transaction;

	public BackStackRecord(FragmentManager manager) {
		transaction = manager.manager.beginTransaction();
	}

	/** Adds the fragment into the container (opcmd 1, add, is the only one the app uses). */
	public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
		transaction.add(containerViewId, fragment, tag);
	}

	/** Commits (the app never allows state loss). */
	public final void commitInternal(boolean allowStateLoss) {
		transaction.commit();
	}
}
