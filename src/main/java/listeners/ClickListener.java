/*
 * Finishes the given ChannelsActivity on any click of the view it is set on, whatever kind was
 * passed.
 */
package listeners;

import android.view.View;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;

/**
 * The channels screen's toolbar back arrow: closes the screen.
 */
public final class ClickListener implements View.OnClickListener {
	public final ChannelsActivity activity;

	/** kind: the caller's tag (10 = toolbar navigation); closing is the only action. */
	public ClickListener(ChannelsActivity activity, int kind) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
