package app.player;

import android.view.View;

import d5.Q_2;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final TrackSelectionDialog dialog;

    public DialogButtonListener(TrackSelectionDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 only calls K(false, false); any other mode first calls clickListener with -1,
        // then makes the same K call.
        switch (mode) {
            case 0:
                Q_2 trackTypes = TrackSelectionDialog.TRACK_TYPES;
                dialog.K(false, false);
                break;
            default:
                dialog.clickListener.onClick(dialog.D0, -1);
                dialog.K(false, false);
                break;
        }
    }
}
