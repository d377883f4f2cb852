/*
 * Lets the user switch video, audio and text tracks on or off for an ExoPlayer. The constructor
 * snapshots the player's disabled types and builds the OK listener. show adds one checkbox per
 * type, checked unless that type was disabled, and wires the two buttons. applySelection turns the
 * rows back into a set of disabled types and passes new parameters to the player through
 * TrackSelectionListener. show must run before applySelection, since the rows exist only after it.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.daltaza.shvideoplayerallformat.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.TrackSelectionParameters;

/** Track picker: one on/off row per track type; OK hands the chosen types to the player. */
public final class TrackSelectionDialog {
	/** media3 track types: video, audio, text. */
	public static final ImmutableList<Integer> TRACK_TYPES = ImmutableList.of(2, 1, 3);

	public DialogInterface.OnClickListener clickListener;
	public Dialog mDialog;
	private final DialogInterface.OnDismissListener onDismiss;
	/**
	 * Read once, when the dialog is created, so the rows reflect the player's state at that moment
	 * rather than at show time.
	 */
	private final Set<Integer> disabledAtStart;
	/** One row per entry of TRACK_TYPES. */
	private final List<CheckBox> rows = new ArrayList<>();

	private TrackSelectionDialog(ExoPlayer player, DialogInterface.OnDismissListener onDismiss) {
		this.onDismiss = onDismiss;
		TrackSelectionParameters parameters = player.getTrackSelectionParameters();
		disabledAtStart = parameters.disabledTrackTypes;
		// Built before show, so the OK handler holds the parameters read here.
		clickListener = new DialogConfirmListener(parameters, this, new TrackSelectionListener(player));
	}

	public static TrackSelectionDialog createForPlayer(ExoPlayer player, DialogInterface.OnDismissListener onDismiss) {
		return new TrackSelectionDialog(player, onDismiss);
	}

	public void show(Activity activity) {
		mDialog = new Dialog(activity, StyleResources.TrackSelectionDialogThemeOverlay);
		mDialog.setTitle(StringResources.track_selection_title);
		mDialog.setContentView(LayoutResources.track_selection_dialog);
		ViewGroup list = mDialog.findViewById(R.id.track_types);
		for (int type : TRACK_TYPES) {
			CheckBox row = new CheckBox(mDialog.getContext());
			row.setText(type == 2 ? StringResources.exo_track_selection_title_video
					: type == 1 ? StringResources.exo_track_selection_title_audio : StringResources.exo_track_selection_title_text);
			row.setChecked(!disabledAtStart.contains(type));
			list.addView(row);
			rows.add(row);
		}
		mDialog.findViewById(IdResources.track_selection_dialog_cancel_button).setOnClickListener(new DialogButtonListener(this, 0));
		mDialog.findViewById(IdResources.track_selection_dialog_ok_button).setOnClickListener(new DialogButtonListener(this, 1));
		// The caller's dismiss listener runs however the dialog closes.
		mDialog.setOnDismissListener(onDismiss);
		mDialog.show();
	}

	/** Dismisses the dialog (the flags are the library's dismiss arguments). */
	public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	/** Hands the player the parameters with each type switched off or on as its row says. */
	public static void applySelection(TrackSelectionParameters parameters, TrackSelectionDialog dialog, TrackSelectionListener listener) {
		// Starts from the held parameters, so any disabled type outside TRACK_TYPES stays
		// disabled. Example: held set {1}, with video and audio checked and text unchecked, gives
		// {3}.
		Set<Integer> disabled = new HashSet<>(parameters.disabledTrackTypes);
		for (int i = 0; i < TRACK_TYPES.size(); i++) {
			if (dialog.rows.get(i).isChecked()) {
				disabled.remove(TRACK_TYPES.get(i));
			} else {
				disabled.add(TRACK_TYPES.get(i));
			}
		}
		listener.onTracksSelected(new TrackSelectionParameters(disabled));
	}
}
