/*
 * Mode 0 presses the controller's play button through callOnClick, but only when the activity has
 * a player and autoPlay is set. Every other mode re-applies enterFullscreen or exitFullscreen to
 * match activity.isFullscreen; DialogDismissListener posts it with mode 1.
 */
package app.player;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

/** Player-control action run after a delay; the mode selects which action runs. */
public final class DeferredPlayerAction implements Runnable {

    public final int mode;
    public final PlayerActivity activity;

    public DeferredPlayerAction(PlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (activity.player != null && activity.autoPlay) {
                    activity.controllerBinding.playButton.callOnClick();
                }
                break;
            default:
                if (activity.isFullscreen) {
                    activity.enterFullscreen();
                } else {
                    activity.exitFullscreen();
                }
                break;
        }
    }
}
