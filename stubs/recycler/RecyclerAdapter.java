package recycler;

import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's RecyclerView.Adapter: makes and binds the rows; its observable tells
 * the RecyclerView that shows it of changes.
 */
public abstract class RecyclerAdapter {
	/** Tells the showing RecyclerView of changes. */
	public final Observable observable = new Observable();

	public abstract int getItemCount();

	public abstract long getItemId(int position);

	public abstract int getItemViewType(int position);

	public abstract RecyclerHolder onCreateViewHolder(ViewGroup group, int viewType);

	public abstract void onBindViewHolder(RecyclerHolder holder, int position);

	/** The adapter's data observers; each change has the RecyclerView show the items anew. */
	public static final class Observable {
		/** Set by the RecyclerView that shows the adapter. */
		public Runnable observer;

		/** All items changed. */
		public void b() {
			if (observer != null) {
				observer.run();
			}
		}

		public void notifyInserted(int position) {
			b();
		}

		public void notifyChanged(int position) {
			b();
		}

		public void notifyRemoved(int position) {
			b();
		}
	}
}
