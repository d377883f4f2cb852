package androidx.media3.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for media3 DefaultTimeBar: only the fields the scrubber animation writes (compile-only). */
public class DefaultTimeBar extends View {
	/** A static int that the scrubber animation reads and drops; which field it is, is not known. */
	public static int n0;
	public float scrubberScale = 1f;
	public final Rect seekBounds = new Rect();

	public DefaultTimeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
