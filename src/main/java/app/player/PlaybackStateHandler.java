/*
 * Lets the activity's user pause and resume go through one place. Each call records the choice in
 * activity.pausedByUser before it touches the player, so the flag changes even when no player
 * exists yet. PlayerEventListener.onPlaybackStateChanged reads that flag and pauses again after
 * each non-buffering state. Only resume asks controlCallback to show the controls.
 */
package app.player;

import androidx.media3.common.Player;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

/** Pauses and resumes playback on behalf of the player activity. */
public final class PlaybackStateHandler {

    public final PlayerActivity activity;

    public PlaybackStateHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    public void resume() {
        activity.pausedByUser = false;
        if (activity.player != null) {
            activity.player.verifyApplicationThread();
            activity.player.updatePlayWhenReady(Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, true);
        }
        activity.controlCallback.showControls(false);
    }

    public void pause() {
        activity.pausedByUser = true;
        if (activity.player != null) {
            activity.player.verifyApplicationThread();
            activity.player.updatePlayWhenReady(Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, false);
        }
    }
}
