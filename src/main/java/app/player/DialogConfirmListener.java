package app.player;

import A0.B_2;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final R0.k_2 callback;
    public final TrackSelectionDialog dialog;
    public final B_2 item;

    public DialogConfirmListener(R0.k_2 callback, TrackSelectionDialog dialog, B_2 item) {
        this.callback = callback;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * Ignores which button was pressed; every click hands the stored callback, dialog and item to
     * applySelection.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionDialog.applySelection(callback, dialog, item);
    }
}
