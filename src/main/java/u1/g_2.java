package u1;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.player.PlayerTouchController;

/** Keeps the touch controller's controllerVisible in step with the player view's controller. */
public final class g_2 implements PlayerView.ControllerVisibilityListener {

	public final PlayerTouchController controller;

	public g_2(PlayerTouchController controller) {
		this.controller = controller;
	}

	@Override
	public final void onVisibilityChanged(int visibility) {
		controller.controllerVisible = visibility == View.VISIBLE;
	}
}
