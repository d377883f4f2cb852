package androidx.media3.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for media3 PlayerControlView: the container of the app's controller layout. Shown for good or
 * for 5 s, hidden, and tells its listener on every visibility change.
 */
public class PlayerControlView extends FrameLayout {
	public final PlayerControlViewLayoutManager controlViewLayoutManager = new PlayerControlViewLayoutManager(this);
	public PlayerView.ControllerVisibilityListener listener;
	final Handler handler = new Handler(Looper.getMainLooper());
	final Runnable hideAction = this::hide;

	public PlayerControlView(Context context) {
		super(context);
	}

	public void show(boolean indefinitely) {
		handler.removeCallbacks(hideAction);
		if (!indefinitely) {
			// The timeout is fixed here, while media3 uses the view's settable show timeout, 5000
			// ms by default.
			handler.postDelayed(hideAction, 5000L);
		}
		setShown(View.VISIBLE);
	}

	public void hide() {
		handler.removeCallbacks(hideAction);
		// Hides at once here, while media3 can animate the hide.
		setShown(View.GONE);
	}

	private void setShown(int visibility) {
		if (getVisibility() != visibility) {
			setVisibility(visibility);
			if (listener != null) {
				listener.onVisibilityChanged(visibility);
			}
		}
	}
}
