package androidx.media3.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for media3 DefaultTimeBar: only the fields the scrubber animation writes (compile-only). */
public class DefaultTimeBar extends View {
	/**
	 * These fields are public here, while media3's DefaultTimeBar keeps them private.
	 */
	public float scrubberScale = 1f;
	public final Rect seekBounds = new Rect();

	public DefaultTimeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
