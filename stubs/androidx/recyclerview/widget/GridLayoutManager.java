package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's GridLayoutManager: spanCount columns.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
	/**
	 * Takes no Context, unlike AndroidX's (Context, int) constructor.
	 */
	public GridLayoutManager(int spanCount) {
		super(spanCount);
	}
}
