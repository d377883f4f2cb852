/* Stand-in for androidx.cardview CardView: a FrameLayout on a white rounded background (app:cardCornerRadius),
 * with its content padding and delegate. No elevation shadow: compat padding off, max elevation 0. */
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.R;

public class CardView extends FrameLayout {
	/** Content padding, inside the shadow padding. */
	public final Rect mContentPadding = new Rect();
	public final CardViewDelegate mCardViewDelegate;
	private final float radius;

	public CardView(Context context) {
		this(context, null);
	}

	public CardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
		radius = a.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f);
		a.recycle();
		// Always white here; the library takes app:cardBackgroundColor or a theme-based default.
		mCardViewDelegate = new CardViewDelegate(this, new RoundRectDrawable(Color.WHITE, radius));
		setBackground(mCardViewDelegate.background);
	}

	/**
	 * Always false here; the library reads app:cardUseCompatPadding.
	 */
	public boolean getUseCompatPadding() {
		return false;
	}

	public float getMaxCardElevation() {
		return 0.0f;
	}

	public boolean getPreventCornerOverlap() {
		return true;
	}

	public float getRadius() {
		return radius;
	}
}
