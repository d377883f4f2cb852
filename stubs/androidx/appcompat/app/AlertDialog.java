/*
 * Builder.create returns a framework AlertDialog, where AppCompat's create returns AppCompat's own
 * AlertDialog.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertDialog, of which the app uses only the Builder.
 */
public final class AlertDialog {
	private AlertDialog() {
	}

	/**
	 * Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from its params.
	 */
	public static final class Builder {
		public final AlertController.AlertParams params = new AlertController.AlertParams();
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(CharSequence title) {
			params.title = title;
			return this;
		}

		public Builder setView(View view) {
			params.view = view;
			return this;
		}

		public android.app.AlertDialog create() {
			return new android.app.AlertDialog.Builder(context)
					.setTitle(params.title)
					.setView(params.view)
					.setNegativeButton(params.negativeText, params.negativeListener)
					.setPositiveButton(params.positiveText, params.positiveListener)
					.create();
		}
	}
}
