package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AndroidX's SwipeRefreshLayout: a downward drag past a threshold, begun while the
 * content is at its top, starts refreshing and tells the listener. A spinner shows while
 * refreshing.
 */
public class SwipeRefreshLayout extends FrameLayout {
	private final int touchSlop;
	private final float threshold;
	private final ProgressBar spinner;
	private OnRefreshListener listener;
	private boolean refreshing;
	private float startY;

	public SwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		threshold = 64 * getResources().getDisplayMetrics().density;
		spinner = new ProgressBar(context);
		spinner.setVisibility(GONE);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// A layout built in code without inflation never gets the spinner here, while AndroidX
		// adds its spinner in the constructor.
		addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		spinner.setVisibility(refreshing ? VISIBLE : GONE);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return pull(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		pull(event);
		return true;
	}

	/** Follows a drag; true once it is a downward pull from the top. */
	private boolean pull(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startY = event.getY();
			return false;
		}
		View content = getChildAt(0);
		float distance = event.getY() - startY;
		if (content == null || content.canScrollVertically(-1) || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			return false;
		}
		// Starts the refresh mid-drag once the pull passes 64 dp, while AndroidX waits for the
		// finger to lift.
		if (distance > threshold && !refreshing) {
			setRefreshing(true);
			if (listener != null) {
				listener.onRefresh();
			}
		}
		return distance > touchSlop;
	}

	/** Told when a pull starts a refresh. */
	public interface OnRefreshListener {
		void onRefresh();
	}
}
