package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's LinearLayoutManager: one column (the app only asks for vertical, 1).
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
	public LinearLayoutManager(int orientation) {
		// The orientation is ignored, and items always stack in one column.
		super(1);
	}
}
