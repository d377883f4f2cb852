package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment, on the framework Fragment: q makes the view, z sets it up.
 */
public abstract class s_2 extends Fragment {
	/** The layout inflater, once asked for through t. */
	public LayoutInflater g0;

	/** Makes the fragment's view (onCreateView). */
	public abstract View q(LayoutInflater inflater, ViewGroup container);

	/** Sets up the view made by q (onViewCreated). */
	public abstract void z(View view);

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		return q(inflater, container);
	}

	@Override
	public final void onViewCreated(View view, Bundle state) {
		z(view);
	}

	/** The context (getContext). */
	public final Context d() {
		return getContext();
	}

	/** The context (requireContext). */
	public final Context E() {
		return getContext();
	}

	/** The layout inflater for this fragment's views. */
	public final LayoutInflater t(Bundle state) {
		return onGetLayoutInflater(state);
	}
}
