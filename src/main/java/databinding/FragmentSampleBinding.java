/*
 * Keeps only the sample fragment's list; the root argument is not stored.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_sample.
 */
public final class FragmentSampleBinding {
	public final RecyclerView recyclerView;

	public FragmentSampleBinding(LinearLayout root, RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}
}
