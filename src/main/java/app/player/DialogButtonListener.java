package app.player;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final TrackSelectionDialog dialog;

    public DialogButtonListener(TrackSelectionDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 only calls dismissInternal(false, false); any other mode first calls clickListener with
        // BUTTON_POSITIVE, then makes the same dismissInternal call.
        switch (mode) {
            case 0:
                dialog.dismissInternal(false, false);
                break;
            default:
                dialog.clickListener.onClick(dialog.mDialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismissInternal(false, false);
                break;
        }
    }
}
