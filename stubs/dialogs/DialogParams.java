package dialogs;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController.AlertParams: what the dialog shows.
 */
public final class DialogParams {
	public CharSequence title;
	public View view;
	public CharSequence negativeText;
	public DialogInterface.OnClickListener negativeListener;
	public CharSequence positiveText;
	public DialogInterface.OnClickListener positiveListener;
}
