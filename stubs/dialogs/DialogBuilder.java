package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from its params.
 */
public final class DialogBuilder {
	public final DialogParams params = new DialogParams();
	private final Context context;

	public DialogBuilder(Context context) {
		this.context = context;
	}

	public DialogBuilder setTitle(CharSequence title) {
		params.title = title;
		return this;
	}

	public DialogBuilder setView(View view) {
		params.view = view;
		return this;
	}

	public AlertDialog create() {
		return new AlertDialog.Builder(context)
				.setTitle(params.title)
				.setView(params.view)
				.setNegativeButton(params.negativeText, params.negativeListener)
				.setPositiveButton(params.positiveText, params.positiveListener)
				.create();
	}
}
