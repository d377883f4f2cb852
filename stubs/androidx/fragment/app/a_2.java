package androidx.fragment.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for AndroidX's BackStackRecord: a framework fragment transaction.
 */
public final class a_2 {
	private final FragmentTransaction transaction;

	public a_2(I_2 manager) {
		transaction = manager.manager.beginTransaction();
	}

	/** Adds the fragment into the container (op 1, add, is the only one the app uses). */
	public final void e(int containerId, s_2 fragment, String tag, int op) {
		transaction.add(containerId, fragment, tag);
	}

	/** Commits (the app never allows state loss). */
	public final void d(boolean allowStateLoss) {
		transaction.commit();
	}
}
