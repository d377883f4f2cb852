/* Stand-in for androidx.cardview CardViewDelegate: joins a CardView to its background and sets its padding. */
package support;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public final class CardViewBridge {
	public final CardView cardView;
	public Drawable background;

	public CardViewBridge(CardView cardView, Drawable background) {
		this.cardView = cardView;
		this.background = background;
	}

	/** The view's padding is the shadow padding plus the card's content padding. */
	public void setShadowPadding(int left, int top, int right, int bottom) {
		Rect content = cardView.x;
		cardView.setPadding(left + content.left, top + content.top, right + content.right, bottom + content.bottom);
	}
}
