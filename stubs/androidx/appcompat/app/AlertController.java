/*
 * AlertParams here holds only six fields, far fewer than AppCompat's.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController, of which the app uses only the params.
 */
public final class AlertController {
	private AlertController() {
	}

	/**
	 * Stand-in for AppCompat's AlertController.AlertParams: what the dialog shows.
	 */
	public static final class AlertParams {
		public CharSequence title;
		public View view;
		public CharSequence negativeText;
		public DialogInterface.OnClickListener negativeListener;
		public CharSequence positiveText;
		public DialogInterface.OnClickListener positiveListener;
	}
}
