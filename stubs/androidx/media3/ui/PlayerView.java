package androidx.media3.ui;

import androidx.media3.exoplayer.ExoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

/** Stand-in for media3 PlayerView: renders nothing; holds the controller view over the player. */
public class PlayerView extends FrameLayout {

	/** Told when the controller is shown (View.VISIBLE) or hidden. */
	public interface ControllerVisibilityListener {
		void onVisibilityChanged(int visibility);
	}

	public PlayerControlView controller;
	private ExoPlayer player;

	public PlayerView(Context context) {
		this(context, null);
	}

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		controller = new PlayerControlView(context);
		controller.setVisibility(View.GONE);
		addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Like the library's view, shows the controller for good once the player goes idle or ended. */
	public void setPlayer(ExoPlayer player) {
		this.player = player;
		// Each call adds one more listener here and never detaches the previous player, while
		// media3's setPlayer detaches the old player and accepts null.
		player.addListener(new Player.Listener() {
			@Override
			public void onPlaybackStateChanged(int state) {
				if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
					PlayerView.this.showController(true);
				}
			}
		});
	}

	/** True when the controller should stay up: no player, idle or ended, or not playing. */
	public boolean shouldShowControllerIndefinitely() {
		// Ignores the auto-show flag and show timeout that media3 also weighs.
		if (player == null) {
			return true;
		}
		int state = player.getPlaybackState();
		return state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady();
	}

	/** Shows the controller, for good if showIndefinitely, else until its timeout. */
	public void showController(boolean showIndefinitely) {
		controller.show(showIndefinitely);
	}

	public void hideController() {
		controller.hide();
	}

	public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
		controller.listener = listener;
	}
}
