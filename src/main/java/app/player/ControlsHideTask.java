/*
 * Delayed hide-and-seek step posted by PlayerTouchController.scheduleControlsHide to run on the
 * main looper after one second. It captures the controller's hideToken when it is built. It acts
 * only if that field still holds the same value when it runs, so any change to hideToken in
 * between turns it into a no-op. When it does act, it clears the controller's drag and seek state,
 * re-shows the controller if it was showing, and seeks unless given -5.
 */
package app.player;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewLayoutManager;

/** Hides the seek overlay, re-shows the controller and seeks to the given position after the gesture timeout. */
public final class ControlsHideTask implements Runnable {

    public final PlayerTouchController owner;
    /**
     * Copy of owner.hideToken taken at construction; run compares it with the live field.
     */
    public final int token;
    public final long seekPosition;

    public ControlsHideTask(PlayerTouchController owner, int token, long seekPosition) {
        this.owner = owner;
        this.token = token;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void run() {
        // Example: posted with token 3, but hideToken becomes 4 before the second passes, so this
        // returns without changing anything.
        if (token != owner.hideToken) {
            return;
        }
        owner.dragging = false;
        owner.overlayCard.setVisibility(View.GONE);
        // After this reset, a pending task holding any token other than -1 returns early; one also
        // captured with -1 would still run.
        owner.hideToken = -1;
        owner.seekPosition = 0L;

        if (owner.controllerVisible) {
            PlayerControlView controlView = owner.playerView.controller;
            if (controlView != null) {
                PlayerControlViewLayoutManager controlLayout = controlView.controlViewLayoutManager;
                if (controlLayout != null) {
                    // Pending auto-hide callbacks are dropped first so an older timer does not
                    // hide the controller just after it is shown.
                    controlLayout.removeHideCallbacks();
                }
            }
            owner.playerView.showController(owner.playerView.shouldShowControllerIndefinitely());
        }

        // -5 means no seek is pending
        if (seekPosition != -5L) {
            // The seek stays on the current media item index, so only the position inside that
            // item changes.
            owner.player.seekTo(owner.player.getCurrentMediaItemIndex(), seekPosition, false);
        }
    }
}
