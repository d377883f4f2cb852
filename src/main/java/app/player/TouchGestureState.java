/*
 * Turns drags on the player view into brightness, volume and seek changes. PlayerTouchController
 * sets state before events arrive, and onDown clears gestureActive. The first onScroll of a drag
 * records the start point and value; each later onScroll maps the distance from that point to a
 * new value, updates the overlay and schedules the hide. The gesture is carried between calls in
 * shared controller fields.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Acts on the drags that PlayerTouchController sorts into state: 2 (left half, vertical) sets the window
 * brightness, 3 (right half, vertical) the music volume, 4 (horizontal) the seek position; each shows the
 * overlay card and leaves its reset to ControlsHideTask, 1 s after the last move. 5 and 6 do nothing. A
 * single tap shows or hides the controller.
 */
public final class TouchGestureState extends GestureDetector.SimpleOnGestureListener {
	/**
	 * The value of state that means no drag. Any state below 2 or above 4 makes onScroll decline
	 * the event.
	 */
	public static int NO_GESTURE = 1;
	/** A drag across the whole view width seeks this far. */
	private static final long SEEK_SPAN_MS = 120000L;

	public final PlayerTouchController controller;
	public int state = NO_GESTURE;
	public MotionEvent downEvent;
	/** Never reset, so each move gives hideToken a value that no older ControlsHideTask holds. */
	private int hideTokens;
	/** Brightness, volume or position when the gesture started acting. */
	private double startValue;

	public TouchGestureState(PlayerTouchController controller) {
		this.controller = controller;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// A new touch starts a new gesture, also after a drag whose reset was left to ControlsHideTask.
		controller.gestureActive = false;
		// Returning true keeps the detector sending the rest of the gesture to this listener.
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (controller.controllerVisible) {
			controller.playerView.hideController();
		} else {
			controller.playerView.showController(controller.playerView.shouldShowControllerIndefinitely());
		}
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (state < 2 || state > 4) {
			return false;
		}
		PlayerTouchController c = controller;
		Window window = c.activity.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		AudioManager audio = (AudioManager) c.activity.getSystemService(Context.AUDIO_SERVICE);
		if (!c.gestureActive) {
			c.gestureActive = true;
			c.touchStartX = e1.getX();
			c.touchStartY = e1.getY();
			c.overlayCard.setVisibility(View.VISIBLE);
			if (state == 2) {
				// A negative screenBrightness means the window follows the system setting, so 0.5
				// is used as the starting value.
				startValue = attributes.screenBrightness < 0f ? 0.5f : attributes.screenBrightness;
			} else if (state == 3) {
				startValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
			} else {
				startValue = c.player.getCurrentPosition();
			}
		}
		// The share of the screen height moved upward. A drag up by a quarter of the height gives
		// 0.25, which raises brightness by 0.25 or volume by a quarter of the maximum.
		double rise = (c.touchStartY - e2.getY()) / c.screenHeight;
		// Stays -5 for brightness and volume; only a seek replaces it with the target position
		// before it goes to scheduleControlsHide.
		long seek = -5L;
		if (state == 2) {
			attributes.screenBrightness = (float) Math.max(0d, Math.min(1d, startValue + rise));
			window.setAttributes(attributes);
			c.seekThumbnail.setImageResource(DrawableResources.ic_brightness_medium);
			c.timeText.setText(Math.round(attributes.screenBrightness * 100f) + "%");
		} else if (state == 3) {
			int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Example: with max 15, start 6 and rise 0.2, this gives round(6 + 3) = 9, clamped to
			// the range 0 to 15.
			int volume = (int) Math.max(0L, Math.min(max, Math.round(startValue + rise * max)));
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			c.seekThumbnail.setImageResource(volume == 0 ? DrawableResources.volume_off_24px : DrawableResources.volume_up_24px);
			c.timeText.setText(volume * 100 / max + "%");
		} else {
			float dx = e2.getX() - c.touchStartX;
			// Clamped only at 0; no upper bound is applied here.
			seek = Math.max(0L, (long) (startValue + dx / c.screenWidth * SEEK_SPAN_MS));
			c.seekPosition = seek;
			c.seekThumbnail.setImageResource(dx < 0f ? DrawableResources.ic_rewind : DrawableResources.ic_forward);
			c.formatBuilder.setLength(0);
			// Minutes are not wrapped at 60, so 3725000 ms shows as 62:05.
			c.timeText.setText(c.formatter.format("%02d:%02d", seek / 60000L, seek / 1000L % 60L).toString());
		}
		c.dragging = true;
		c.hideToken = ++hideTokens;
		c.scheduleControlsHide(seek);
		return true;
	}
}
