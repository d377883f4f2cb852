/* Stand-in for CardView's CardViewDelegate: joins a CardView to its background and sets its padding. */
package androidx.cardview.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A class here; in the library CardViewDelegate is an interface.
 */
public final class CardViewDelegate {
	public final CardView cardView;
	public Drawable background;

	public CardViewDelegate(CardView cardView, Drawable background) {
		this.cardView = cardView;
		this.background = background;
	}

	/** The view's padding is the shadow padding plus the card's content padding. */
	public void setShadowPadding(int left, int top, int right, int bottom) {
		Rect content = cardView.mContentPadding;
		cardView.setPadding(left + content.left, top + content.top, right + content.right, bottom + content.bottom);
	}
}
