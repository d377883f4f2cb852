package G1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

/**
 * Stand-in for media3 PlayerControlView: the container of the app's controller layout. Shown for good or
 * for 5 s, hidden, and tells its listener on every visibility change.
 */
public class r_2 extends FrameLayout {
	public final w_2 v = new w_2(this);
	public PlayerView.ControllerVisibilityListener listener;
	final Handler handler = new Handler(Looper.getMainLooper());
	final Runnable hideAction = this::hide;

	public r_2(Context context) {
		super(context);
	}

	public void show(boolean indefinitely) {
		handler.removeCallbacks(hideAction);
		if (!indefinitely) {
			handler.postDelayed(hideAction, 5000L);
		}
		setShown(View.VISIBLE);
	}

	public void hide() {
		handler.removeCallbacks(hideAction);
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
