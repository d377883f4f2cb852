/*
 * InsetDrawable subclass whose overrides change only what it reports to layout; drawing and the
 * four insets come from the superclass.
 */
package app.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Insets the card's background and foreground. It reports no padding, so setting it never changes
 * the card's padding, and no minimum size.
 */
public final class CardInsetDrawable extends InsetDrawable {
	public CardInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
		super(drawable, left, top, right, bottom);
	}

	@Override
	public boolean getPadding(Rect padding) {
		return false;
	}

	@Override
	public int getMinimumWidth() {
		return -1;
	}

	@Override
	public int getMinimumHeight() {
		return -1;
	}
}
