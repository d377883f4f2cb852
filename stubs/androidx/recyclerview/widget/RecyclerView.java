package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling list that makes and binds one row view per
 * adapter item, in the layout manager's columns, and shows them anew on each adapter change.
 */
public class RecyclerView extends ScrollView {
	private final LinearLayout rows;
	private RecyclerAdapter adapter;
	private LayoutManager layoutManager;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setAdapter(RecyclerAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.observable.observer = null;
		}
		this.adapter = adapter;
		adapter.observable.observer = this::fill;
		fill();
	}

	public void setLayoutManager(LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		fill();
	}

	/** Makes, binds and places a row view for each item (rows are laid out once both are set). */
	private void fill() {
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
			RecyclerHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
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
}
