/*
 * Switches the drawer between GONE and VISIBLE with no slide, so toggles see only positions 0 and
 * 1; AndroidX's DrawerLayout slides drawers and fades the scrim with the slide offset.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose start drawer (the child with
 * layout_gravity start) is hidden until opened and then shown over the content, behind a scrim;
 * a touch on the scrim closes it. Opening and closing tell the drawer toggles.
 */
public class DrawerLayout extends FrameLayout {
	private final ArrayList<ActionBarDrawerToggle> toggles = new ArrayList<>();
	private int scrimColor = 0x99000000;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		View drawer = findDrawerWithGravity(Gravity.START);
		if (drawer != null) {
			drawer.setVisibility(GONE);
		}
	}

	/** Adds a toggle to tell of opening and closing. */
	public void addDrawerListener(ActionBarDrawerToggle toggle) {
		toggles.add(toggle);
	}

	/** The drawer child at that edge (Gravity.START or END), or null. */
	public View findDrawerWithGravity(int gravity) {
		int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		for (int k = 0; k < getChildCount(); k++) {
			View child = getChildAt(k);
			int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
			if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
					&& (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
				return child;
			}
		}
		return null;
	}

	/** Whether the drawer is open. */
	public static boolean isDrawerOpen(View drawer) {
		return drawer.getVisibility() == VISIBLE;
	}

	public void openDrawer(int gravity) {
		show(gravity, true);
	}

	public void closeDrawer(int gravity) {
		show(gravity, false);
	}

	private void show(int gravity, boolean open) {
		View drawer = findDrawerWithGravity(gravity);
		if (drawer == null || isDrawerOpen(drawer) == open) {
			return;
		}
		drawer.setVisibility(open ? VISIBLE : GONE);
		for (ActionBarDrawerToggle toggle : toggles) {
			toggle.setPosition(open ? 1f : 0f);
			toggle.toolbarDelegate.setActionBarDescription(open ? toggle.closeDrawerContentDescRes : toggle.openDrawerContentDescRes);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		View drawer = findDrawerWithGravity(Gravity.START);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && drawer != null && isDrawerOpen(drawer)
				&& (event.getX() < drawer.getLeft() || event.getX() > drawer.getRight())) {
			closeDrawer(Gravity.START);
			return true;
		}
		return super.onInterceptTouchEvent(event);
	}

	public void setScrimColor(int color) {
		scrimColor = color;
		invalidate();
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		if (child.getVisibility() == VISIBLE && ((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
			// The scrim is drawn at full strength under any visible child with a gravity, not
			// faded by an offset.
			canvas.drawColor(scrimColor);
		}
		return super.drawChild(canvas, child, drawingTime);
	}
}
