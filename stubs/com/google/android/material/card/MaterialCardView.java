/* Stand-in for Material MaterialCardView: a CardView whose drawables and padding the app's MaterialCardViewHelper
 * runs, at the points the card runs it (construction, clickability, measuring). */
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.widget.MaterialCardViewHelper;

public class MaterialCardView extends CardView {
	/** Default style resource: none. */
	public static int DEF_STYLE_RES = 0;
	/**
	 * Setting this field redraws nothing, unlike Material's setChecked, which refreshes the
	 * checked icon.
	 */
	public boolean checked;
	public final MaterialCardViewHelper helper;

	public MaterialCardView(Context context) {
		this(context, null);
	}

	public MaterialCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		helper = new MaterialCardViewHelper(this, attrs, defStyleAttr);
		// The helper never sets a ripple colour, and a RippleDrawable needs one: a light grey press tint.
		helper.rippleColor = ColorStateList.valueOf(0x1F000000);
		helper.updateForeground();
		helper.updateBackground();
		helper.updateContentPadding();
	}

	public float getCardViewRadius() {
		return getRadius();
	}

	public void setBackgroundInternal(Drawable drawable) {
		super.setBackground(drawable);
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		// Null while the super constructors run.
		if (helper != null) {
			helper.updateForeground();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		helper.updateCheckedLayerInsets(getMeasuredWidth(), getMeasuredHeight());
	}
}
