/*
 * On each dismissal of a dialog it is attached to, posts DeferredPlayerAction mode 1 to the main
 * looper with a 20 ms delay. The activity then re-applies its fullscreen or windowed layout from
 * isFullscreen.
 */
package app.player;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

/** Posts a deferred player-control action after a dialog is dismissed. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final PlayerActivity activity;

    public DialogDismissListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        new Handler(Looper.getMainLooper()).postDelayed(
                new DeferredPlayerAction(activity, 1),
                20L
        );
    }
}
