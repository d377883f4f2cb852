package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling list that makes and binds one row view per
 * adapter item, in the layout manager's columns, and shows them anew on each adapter change.
 */
public class RecyclerView extends ScrollView {
	private final LinearLayout rows;
	private Adapter adapter;
	private LayoutManager layoutManager;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.observer = null;
		}
		this.adapter = adapter;
		// A null adapter throws here, while AndroidX's setAdapter accepts null to clear the list.
		adapter.observer = this::fill;
		fill();
	}

	public void setLayoutManager(LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		fill();
	}

	/** Makes, binds and places a row view for each item (rows are laid out once both are set). */
	private void fill() {
		// Rebuilds and binds a view for every item on each call, with no recycling, while AndroidX
		// creates only the visible rows and rebinds reused holders.
		rows.removeAllViews();
		if (adapter == null || layoutManager == null) {
			return;
		}
		int columns = layoutManager.spanCount;
		LinearLayout row = null;
		for (int position = 0; position < adapter.getItemCount(); position++) {
			if (position % columns == 0) {
				row = new LinearLayout(getContext());
				row.setWeightSum(columns);
				rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
			ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
			adapter.onBindViewHolder(holder, position);
			ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
			LinearLayout.LayoutParams params = itemParams instanceof MarginLayoutParams
					? new LinearLayout.LayoutParams((MarginLayoutParams) itemParams)
					: new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
			params.width = 0;
			params.weight = 1;
			row.addView(holder.itemView, params);
		}
	}

	/** Stand-in for RecyclerView.LayoutManager: the number of columns. */
	public abstract static class LayoutManager {
		final int spanCount;

		LayoutManager(int spanCount) {
			this.spanCount = spanCount;
		}
	}

	/**
	 * Stand-in for RecyclerView.Adapter: makes and binds the rows; each change it is told of has
	 * the RecyclerView that shows it show the items anew.
	 */
	public abstract static class Adapter {
		/** Set by the RecyclerView that shows the adapter. */
		Runnable observer;

		public abstract int getItemCount();

		public abstract long getItemId(int position);

		public abstract int getItemViewType(int position);

		public abstract ViewHolder onCreateViewHolder(ViewGroup group, int viewType);

		public abstract void onBindViewHolder(ViewHolder holder, int position);

		/** All items changed. */
		public final void notifyDataSetChanged() {
			if (observer != null) {
				observer.run();
			}
		}

		/**
		 * Each item-level notification redraws every row here, while AndroidX updates only the
		 * given positions.
		 */
		public final void notifyItemInserted(int position) {
			notifyDataSetChanged();
		}

		public final void notifyItemChanged(int position) {
			notifyDataSetChanged();
		}

		public final void notifyItemRemoved(int position) {
			notifyDataSetChanged();
		}
	}

	/** Stand-in for RecyclerView.ViewHolder: holds one row's view. */
	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
}
