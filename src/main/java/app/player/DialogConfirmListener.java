/*
 * Bundles a track-selection parameter set, the dialog it came from and a TrackSelectionListener. A
 * dialog button can then pass all three to TrackSelectionDialog.applySelection. It keeps no other
 * state.
 */
package app.player;

import androidx.media3.common.TrackSelectionParameters;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction, so a click applies these exact parameters and not any values read at
     * click time.
     */
    public final TrackSelectionParameters trackSelectionParameters;
    public final TrackSelectionDialog dialog;
    public final TrackSelectionListener trackSelectionListener;

    public DialogConfirmListener(TrackSelectionParameters trackSelectionParameters, TrackSelectionDialog dialog, TrackSelectionListener trackSelectionListener) {
        this.trackSelectionParameters = trackSelectionParameters;
        this.dialog = dialog;
        this.trackSelectionListener = trackSelectionListener;
    }

    /**
     * Ignores which button was pressed; every click hands the stored parameters, dialog and listener to
     * applySelection.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionDialog.applySelection(trackSelectionParameters, dialog, trackSelectionListener);
    }
}
