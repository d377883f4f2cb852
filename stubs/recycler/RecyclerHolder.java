package recycler;

import android.view.View;

/**
 * Stand-in for AndroidX's RecyclerView.ViewHolder: holds one row's view.
 */
public abstract class RecyclerHolder {
	public final View itemView;

	public RecyclerHolder(View itemView) {
		this.itemView = itemView;
	}
}
