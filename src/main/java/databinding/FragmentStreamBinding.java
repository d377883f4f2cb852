/*
 * Holds the stream form's views in mutable fields that the constructor leaves null. They are
 * filled from outside after the view lookups, so reading one before then gives null.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of fragment_stream; StreamFragment fills the fields after the lookups.
 */
public final class FragmentStreamBinding {
	public FrameLayout root;
	public TextInputEditText cookie;
	public AutoCompleteTextView drmButton;
	public TextInputEditText drmLicense;
	public TextInputEditText origin;
	public FloatingActionButton play;
	public TextInputEditText referer;
	public AutoCompleteTextView uaButton;
	public TextInputEditText url;

	/** kind: the caller's tag (0); it holds no state. */
	public FragmentStreamBinding(int kind) {
	}
}
