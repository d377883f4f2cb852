package bindings;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout's two looked-up views; for fragment_playlist the add button and the list.
 */
public final class ViewGroupBinding {
	public final Object firstView;
	public final Object secondView;

	/** kind: the caller's tag (10); it holds no state. */
	public ViewGroupBinding(FrameLayout root, View firstView, View secondView, int kind) {
		this.firstView = firstView;
		this.secondView = secondView;
	}
}
