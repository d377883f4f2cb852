/*
 * requireContext here can return null when detached, where the library's throws
 * IllegalStateException.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment, on the framework Fragment: onCreateView(inflater, container)
 * makes the view, onViewCreated(view) sets it up.
 */
public abstract class Fragment extends android.app.Fragment {
	/** The layout inflater, once asked for through onGetLayoutInflater. */
	public LayoutInflater layoutInflater;

	/** Makes the fragment's view. */
	public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

	/** Sets up the view made by onCreateView. */
	public abstract void onViewCreated(View view);

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		return onCreateView(inflater, container);
	}

	@Override
	public final void onViewCreated(View view, Bundle state) {
		onViewCreated(view);
	}

	/** The context, never null while the fragment is attached. */
	public final Context requireContext() {
		return getContext();
	}
}
