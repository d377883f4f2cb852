package androidx.fragment.app;

import android.app.FragmentManager;

/**
 * Stand-in for AndroidX's FragmentManager, over the activity's framework one.
 */
public final class I_2 {
	final FragmentManager manager;

	public I_2(FragmentManager manager) {
		this.manager = manager;
	}
}
