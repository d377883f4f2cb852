/*
 * Passes every edit and every editor action to the listener, blank text included; AppCompat's
 * SearchView submits only text that is not blank and skips edits that leave the query unchanged.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.R;

/**
 * Stand-in for AppCompat's SearchView: one text field (id search_src_text); typing tells the
 * listener the text, the keyboard's search action submits it.
 */
public class SearchView extends LinearLayout {
	private OnQueryTextListener listener;
	private final SearchAutoComplete field;

	/** For a menu item's actionViewClass. */
	public SearchView(Context context) {
		this(context, null);
	}

	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		field = new SearchAutoComplete(context);
		field.setId(R.id.search_src_text);
		field.setSingleLine(true);
		field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		field.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (listener != null) {
					listener.onQueryTextChange(s.toString());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		field.setOnEditorActionListener((v, actionId, event) -> listener != null && listener.onQueryTextSubmit(v.getText().toString()));
		addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setQueryHint(CharSequence hint) {
		field.setHint(hint);
	}

	public void setOnQueryTextListener(OnQueryTextListener listener) {
		this.listener = listener;
	}

	/** The search text field. */
	public static class SearchAutoComplete extends AutoCompleteTextView {
		public SearchAutoComplete(Context context) {
			super(context);
		}
	}

	/** Told of the typed text and of its submission. */
	public interface OnQueryTextListener {
		boolean onQueryTextSubmit(String query);

		boolean onQueryTextChange(String newText);
	}
}
