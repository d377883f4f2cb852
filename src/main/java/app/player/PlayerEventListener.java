/*
 * Mirrors player callbacks into PlayerActivity fields and its two view bindings. An error sets
 * hasError and replaces the controller's play button with the error button while hiding the
 * progress bar. A buffering state shows that bar, and any other state hides it. State changes also
 * enforce activity.pausedByUser, set by PlaybackStateHandler, by forcing playWhenReady back to
 * false.
 */
package app.player;

import android.view.View;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

import java.util.List;

import androidx.media3.common.Player.Value8;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player.Value5;
import androidx.media3.common.Player.Value2;
import androidx.media3.common.Player.Value1;
import androidx.media3.common.Player;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Player.Value6;
import androidx.media3.common.Player.Value4;
import androidx.media3.common.Player.Value3;
import androidx.media3.common.Player.Value7;
import androidx.media3.common.text.CueGroup;

/** Player listener that mirrors relevant playback events into the activity's UI and state. */
public final class PlayerEventListener implements Player.Listener {

    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onPlayerError and onPlaybackStateChanged act on events; every other callback here is a no-op.
     */
    @Override public final void onIntChanged1(int value) {}

    @Override public final void onRenderedFirstFrame() {}

    @Override public final void onFlagChanged1(boolean value) {}

    @Override public final void onCues(List list) {}

    @Override public final void onValueChanged(Value1 value) {}

    @Override public final void onIntAndFlagChanged1(int value, boolean flag) {}

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Nothing in this listener clears hasError or shows the play button again, so the error
        // layout outlasts a later return to STATE_READY.
        activity.hasError = true;
        activity.controllerBinding.playButton.setVisibility(View.GONE);
        activity.controllerBinding.errorButton.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override public final void onPositionDiscontinuity(int value, PositionInfo previous, PositionInfo current) {}

    @Override public final void onValueChanged(Value2 value) {}

    @Override public final void onSurfaceSizeChanged(int first, int second) {}

    /**
     * Empty, so even a change reporting the error gone leaves what onPlayerError set in place.
     */
    @Override public final void onPlayerErrorChanged(PlaybackException error) {}

    @Override public final void onFlagChanged2(boolean value) {}

    @Override public final void onIntChanged2(int value) {}

    @Override public final void onValueChanged(Value3 value) {}

    @Override public final void onValueChanged(Value4 value) {}

    @Override public final void onFlagChanged3(boolean value) {}

    @Override public final void onValueChanged(Value5 value) {}

    @Override public final void onIntAndFlagChanged2(int value, boolean flag) {}

    @Override public final void onVolumeChanged(float value) {}

    @Override public final void onIntChanged3(int value) {}

    /**
     * Example: STATE_BUFFERING shows the bar and returns before the pause check; STATE_IDLE,
     * STATE_READY or STATE_ENDED hide it and, when pausedByUser is true, push playWhenReady back
     * to false.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_BUFFERING) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        // Runs on every non-buffering state, so a user pause still holds after a rebuffer even if
        // playWhenReady was turned on again in between.
        if (activity.pausedByUser) {
            activity.player.verifyApplicationThread();
            activity.player.updatePlayWhenReady(Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, false);
        }
    }

    @Override public final void onValueChanged(Value6 value) {}

    @Override public final void onValueChanged(Value7 value) {}

    @Override public final void onFlagChanged4(boolean value) {}

    @Override public final void onIntChanged4(int value) {}

    @Override public final void onMediaItemTransition(MediaItem item, int value) {}

    @Override public final void onValueChanged(Value8 value) {}

    @Override public final void onCues(CueGroup value) {}
}
