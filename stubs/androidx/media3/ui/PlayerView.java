package androidx.media3.ui;

import androidx.media3.exoplayer.ExoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

/** Stand-in for media3 PlayerView: renders nothing; holds the controller view E over the player. */
public class PlayerView extends FrameLayout {

	/** Told when the controller is shown (View.VISIBLE) or hidden. */
	public interface ControllerVisibilityListener {
		void onVisibilityChanged(int visibility);
	}

	public G1.r_2 E;
	private ExoPlayer player;

	public PlayerView(Context context) {
		this(context, null);
	}

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		E = new G1.r_2(context);
		E.setVisibility(View.GONE);
		addView(E, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Like the library's view, shows the controller for good once the player goes idle or ended. */
	public void setPlayer(ExoPlayer player) {
		this.player = player;
		player.addListener(new Player.Listener() {
			@Override
			public void onPlaybackStateChanged(int state) {
				if (state == 1 || state == 4) {
					PlayerView.this.f(true);
				}
			}
		});
	}

	/** True when the controller should stay up: no player, idle or ended, or not playing. */
	public boolean e() {
		if (player == null) {
			return true;
		}
		int state = player.getPlaybackState();
		return state == 1 || state == 4 || !player.getPlayWhenReady();
	}

	/** Shows the controller, for good if showIndefinitely, else until its timeout. */
	public void f(boolean showIndefinitely) {
		E.show(showIndefinitely);
	}

	public void hideController() {
		E.hide();
	}

	public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
		E.listener = listener;
	}
}
