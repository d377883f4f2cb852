/*
 * Listener that the player view calls when its controls appear or hide. Any state other than
 * VISIBLE, such as GONE or INVISIBLE, counts as hidden. TouchGestureState reads the result to
 * decide whether a tap shows or hides the controls.
 */
package app.player;

import android.view.View;

import androidx.media3.ui.PlayerView;

/** Keeps the touch controller's controllerVisible in step with the player view's controller. */
public final class ControllerVisibilityTracker implements PlayerView.ControllerVisibilityListener {

	public final PlayerTouchController controller;

	public ControllerVisibilityTracker(PlayerTouchController controller) {
		this.controller = controller;
	}

	@Override
	public final void onVisibilityChanged(int visibility) {
		controller.controllerVisible = visibility == View.VISIBLE;
	}
}
